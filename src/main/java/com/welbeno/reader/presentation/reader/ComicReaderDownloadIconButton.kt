/*
 * Draws the same filled Download icon as a bare Icon, with no click handling of its own and no
 * content description for screen readers.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val ComicReaderDownloadIconButton: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Download,
        contentDescription = null,
    )
}
