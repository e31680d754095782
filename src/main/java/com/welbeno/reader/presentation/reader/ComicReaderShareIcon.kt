/*
 * Draws the outlined Share icon tinted white at Icon's default size, with no content description
 * for accessibility services.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val ComicReaderShareIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Share,
        contentDescription = null,
        tint = Color.White,
    )
}
