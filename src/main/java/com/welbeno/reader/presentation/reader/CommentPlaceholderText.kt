package com.welbeno.reader.presentation.reader

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/**
 * Stable top-level lambda. The text is hardcoded here, not read from resources.
 */
internal val CommentPlaceholderText: @Composable () -> Unit = {
    Text("说点什么...", fontSize = 13.sp)
}
