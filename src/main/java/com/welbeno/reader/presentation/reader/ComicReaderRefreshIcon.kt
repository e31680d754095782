/*
 * Draws the outlined Refresh icon with no content description, leaving its tint to Icon's default,
 * the surrounding content color.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val ComicReaderRefreshIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Refresh,
        contentDescription = null,
    )
}
