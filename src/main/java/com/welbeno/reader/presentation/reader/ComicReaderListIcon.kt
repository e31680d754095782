/*
 * Draws the List icon tinted white at a fixed 22 dp, with no content description.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The AutoMirrored variant flips horizontally under a right-to-left layout direction, unlike the
 * plain filled List icon.
 */
internal val ComicReaderListIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.List,
        contentDescription = null,
        tint = Color.White,
        modifier = Modifier.size(22.dp),
    )
}
