/*
 * Shows a fixed gray 13 sp hint line, in Chinese, that invites the reader to post a danmaku
 * comment.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal val ComicReaderDanmakuHintText: @Composable () -> Unit = {
    Text(text = "别忍着，发个弹幕超简单～", color = Color.Gray, fontSize = 13.sp)
}
