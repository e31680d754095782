package com.welbeno.reader.presentation.comic

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.welbeno.reader.presentation.main.theme.AppDesign

/**
 * TopAppBar and TopAppBarDefaults.topAppBarColors are experimental in Material 3, so this opt-in
 * is required for lambda_2 to compile without being flagged.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object `ComposableSingletons$BookshelfScreenKt` {
    // 顶部栏标题 "书架"
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            "书架",
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.ExtraBold),
            color = AppDesign.textPrimary
        )
    }

    // 顶部栏，标题使用 lambda_1
    internal val lambda_2: @Composable () -> Unit = {
        TopAppBar(
            title = lambda_1,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = AppDesign.bgScreen
            )
        )
    }
}
