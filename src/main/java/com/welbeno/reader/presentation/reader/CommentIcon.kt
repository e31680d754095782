/*
 * Keyed composable lambda that draws a white outlined chat-bubble icon at default size; its
 * content description lets accessibility services announce it, unlike
 * BookReaderScreenComposables.commentIcon.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color

internal val CommentIcon = composableLambdaInstance(
    key = -1483253348,
    tracked = false,
    block = @Composable {
        Icon(imageVector = Icons.Outlined.ChatBubbleOutline, contentDescription = "评论", tint = Color.White)
    }
)
