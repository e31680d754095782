/*
 * Shows the book name as a bold, single-line small title that ends in an ellipsis when too long,
 * with fixed fallback text.
 */
package com.welbeno.reader.presentation.download

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

@Composable
internal fun BookDownloadTitle(uiState: State<BookDownloadUiState>) {
    val bookName = uiState.value.bookName
    // ifEmpty replaces only an empty name, so a name made of spaces is shown as it is.
    val mutable = bookName.ifEmpty (defaultValue =
    {
        "下载选择"
    })
    Text(text = mutable, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Companion.Bold))
}
