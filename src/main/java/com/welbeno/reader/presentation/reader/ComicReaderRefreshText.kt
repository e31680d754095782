/*
 * Renders the fixed Chinese refresh label, styled by the surrounding text defaults.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val ComicReaderRefreshText: @Composable () -> Unit = {
    Text(text = "刷新")
}
