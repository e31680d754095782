/*
 * Draws the outlined MoreVert icon tinted white, at Icon's default size since no size modifier is
 * set, with no content description.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val ComicReaderMoreVertIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.MoreVert,
        contentDescription = null,
        tint = Color.White,
    )
}
