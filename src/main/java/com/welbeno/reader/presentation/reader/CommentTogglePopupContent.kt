/*
 * Draws a fixed-width rounded popup with three switches for comment display: paragraph comment
 * bubbles, hot comments and featured chapter comments. Each switch takes its checked value from
 * the uiState passed in. On change it calls a toggle method on the view model, so the switch only
 * shows the new value once a new uiState reaches this content.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Both properties are read-only, so this instance keeps the uiState it was built with, and only a
 * new instance shows newer values.
 */
internal class CommentTogglePopupContent(
    private val uiState: BookReaderUiState,
    private val viewModel: BookReaderViewModel
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .width(220.dp)
                .background(Color(0xFFFFFBF0), RoundedCornerShape(12.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Boolean given to onCheckedChange is ignored; the view model flips the setting
            // itself.
            CommentToggleRow(
                text = "显示段评气泡",
                checked = uiState.showCommentBubble,
                onCheckedChange = { viewModel.toggleCommentBubble() }
            )
            // Low-alpha black dividers with 8dp above and below separate the three rows.
            Divider(modifier = Modifier.padding(vertical = 8.dp), color = Color(0x1A000000))
            CommentToggleRow(
                text = "显示神段评",
                checked = uiState.showHotComment,
                onCheckedChange = { viewModel.toggleHotComment() }
            )
            Divider(modifier = Modifier.padding(vertical = 8.dp), color = Color(0x1A000000))
            CommentToggleRow(
                text = "显示精选章评",
                checked = uiState.showChapterComment,
                onCheckedChange = { viewModel.toggleChapterComment() }
            )
        }
    }
}
