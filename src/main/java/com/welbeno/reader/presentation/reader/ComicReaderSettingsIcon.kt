/*
 * Draws the outlined Settings icon tinted white, with no content description for screen readers.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Sized to 22 dp, the same as ComicReaderListIcon; without the size modifier Icon falls back to
 * its 24 dp default.
 */
internal val ComicReaderSettingsIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Settings,
        contentDescription = null,
        tint = Color.White,
        modifier = Modifier.size(22.dp),
    )
}
