/*
 * Plain label for the font and line-spacing setting, using the default text style.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val FontAndSpacingText: @Composable () -> Unit = {
    Text(
        text = "字体与行距"
    )
}
