/*
 * Gives the publish post screen's title, back icon, content hint and comic search decorations as
 * composable lambdas, each created once in an object. Each one is a fixed Text or Icon with no
 * state or parameters, which fits the () -> Unit shape of Material slots such as a placeholder or
 * leadingIcon.
 */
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

internal object PublishPostScreenComposables {
    val title: @Composable (() -> Unit) = @Composable {
        Text("发布动态")
    }

    val backIcon: @Composable (() -> Unit) = @Composable {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回")
    }

    val contentPlaceholder: @Composable (() -> Unit) = @Composable {
        Text(
            "分享你的想法、推荐好看的漫画...",
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    val comicSearchPlaceholder: @Composable (() -> Unit) = @Composable {
        Text("搜索漫画名称")
    }

    /**
     * The null contentDescription makes accessibility services treat this icon as decorative.
     */
    val comicSearchIcon: @Composable (() -> Unit) = @Composable {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
    }
}
