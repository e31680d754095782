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
 * is required for topBar to compile without being flagged.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object BookshelfScreenComposables {
    // 顶部栏标题 "书架"
    internal val titleText: @Composable () -> Unit = {
        Text(
            "书架",
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.ExtraBold),
            color = AppDesign.textPrimary
        )
    }

    // 顶部栏，标题使用 titleText
    internal val topBar: @Composable () -> Unit = {
        TopAppBar(
            title = titleText,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = AppDesign.bgScreen
            )
        )
    }
}
