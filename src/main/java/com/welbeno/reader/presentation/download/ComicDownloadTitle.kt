/*
 * Shows the comic name as a bold, single-line title and ellipsizes it when it is too long.
 */
package com.welbeno.reader.presentation.download

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

@Composable
internal fun Title(uiState: State<ComicDownloadUiState>) {
    Text(
        text = uiState.value.comicName.ifEmpty { "缓存下载" },
        style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold),
        maxLines = 1, overflow = TextOverflow.Ellipsis
    )
}
