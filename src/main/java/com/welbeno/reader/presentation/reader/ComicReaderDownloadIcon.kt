/*
 * Draws the filled Download icon with a null content description, so screen readers treat it as
 * decorative and announce no label for it.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val ComicReaderDownloadIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Download,
        contentDescription = null,
    )
}
