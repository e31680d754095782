/*
 * Renders the fixed Chinese label for downloading the current chapter.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val ComicReaderDownloadText: @Composable () -> Unit = {
    Text(text = "下载本章")
}
