/*
 * Draws the send button icon, whose tint shows whether the shared PostDetailUiState holds comment
 * input with non-whitespace text.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.welbeno.reader.presentation.main.theme.orangePrimary

/**
 * 发送按钮图标
 */
internal class SendIcon(private val uiState: State<PostDetailUiState>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // isNotBlank treats whitespace-only input as empty, so "  " gets onSurfaceVariant at 40%
        // alpha, while "hi" gets orangePrimary.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.Send,
            tint = if (uiState.value.commentInput.isNotBlank()) orangePrimary else MaterialTheme.colorScheme.onSurfaceVariant.copy(
                alpha = 0.4f
            ),
            contentDescription = "发送",
        )
    }
}
