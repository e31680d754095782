package com.welbeno.reader.presentation.community

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Fixed lambdas for the publish screen, kept as single instances so recomposition reuses the same
 * objects.
 */
internal object ComposableSingletonsPublishPostScreenKt {
    val lambda_1: @Composable (() -> Unit) = @Composable {
        Text("发布动态")
    }

    val lambda_2: @Composable (() -> Unit) = @Composable {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回")
    }

    val lambda_3: @Composable (() -> Unit) = @Composable {
        Text(
            "分享你的想法、推荐好看的漫画...",
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    val lambda_4: @Composable (() -> Unit) = @Composable {
        Text("搜索漫画名称")
    }

    val lambda_5: @Composable (() -> Unit) = @Composable {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
    }
}
