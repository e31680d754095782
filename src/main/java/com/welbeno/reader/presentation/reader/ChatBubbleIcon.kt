/*
 * Draws a white 22 dp outline chat-bubble icon and, if the reader state has comments, overlays an
 * orange circular count badge on it. Reading uiState.value inside the lambda lets the icon
 * recompose whenever the state changes.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.welbeno.reader.presentation.main.theme.orangePrimary

/** 评论气泡图标 + 橙色评论数角标（最多显示 99） */
internal val chatBubbleIconContent: @Composable (State<BookReaderUiState>) -> Unit = { uiState ->
    Box {
        // A null content description marks the icon as decorative for accessibility services.
        Icon(
            Icons.Outlined.ChatBubbleOutline,
            null,
            modifier = Modifier.size(22.dp),
            tint = Color.White,
        )
        // A count of zero or less draws no badge at all.
        if (uiState.value.commentCount > 0) {
            // TopEnd alignment in the icon-sized outer Box places the 14 dp badge over the
            // bubble's upper-right corner.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(14.dp)
                    .background(orangePrimary, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // With a count of 150 the badge reads "99", and with 7 it reads "7".
                Text(
                    text = "${uiState.value.commentCount.coerceAtMost(99)}",
                    color = Color.White,
                    fontSize = 8.sp,
                )
            }
        }
    }
}
