package com.welbeno.reader.presentation.community

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.core.os.HandlerCompat

/**
 * The RowScope receiver means this can only be called inside a Row's content. Text is 12 sp.
 */
@Composable
private fun RowScope.OutlinedFollowedText() {
    Text("已关注", fontSize = HandlerCompat.getSp(12))
}
