/*
 * Placeholder hint for the comment input, in two forms: one with the default text color and one in
 * gray, both at 13sp.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * No color is passed, so Text falls back to its style color or the current content color from the
 * surrounding container.
 */
internal val CommentPlaceholderText: @Composable () -> Unit = {
    Text("说点什么...", fontSize = 13.sp)
}

internal val GrayCommentPlaceholderText = composableLambdaInstance(
    key = 2047281217,
    tracked = false,
    block = @Composable {
        // Gray 13.sp hint text, identical to commentPlaceholder in the screen singletons.
        Text(text = "说点什么...", color = Color.Gray, fontSize = 13.sp)
    }
)
