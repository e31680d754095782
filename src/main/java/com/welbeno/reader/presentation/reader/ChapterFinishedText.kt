/*
 * Keyed, non-capturing composable lambda that renders one fixed label in the default text style,
 * built once.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal val ChapterFinishedText = composableLambdaInstance(
    key = 1576753336,
    tracked = false,
    block = @Composable {
        Text(text = "本章已读完")
    }
)
