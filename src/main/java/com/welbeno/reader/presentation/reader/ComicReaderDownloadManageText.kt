/*
 * Renders the fixed Chinese label for the download management entry.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val ComicReaderDownloadManageText: @Composable () -> Unit = {
    Text(text = "下载管理")
}
