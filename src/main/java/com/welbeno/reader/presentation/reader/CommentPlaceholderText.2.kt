package com.welbeno.reader.presentation.reader

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal val CommentPlaceholderText = composableLambdaInstance(
    key = 2047281217,
    tracked = false,
    block = @Composable {
        // Gray 13.sp hint text, identical to lambda_13 in the screen singletons.
        Text(text = "说点什么...", color = Color.Gray, fontSize = 13.sp)
    }
)
