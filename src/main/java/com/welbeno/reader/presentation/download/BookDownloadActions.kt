/*
 * Adds to the caller's row one text button whose click calls the view model's selectAll directly.
 */
package com.welbeno.reader.presentation.download

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.BookDownloadActions(viewModel: BookDownloadViewModel) {
    TextButton(onClick = viewModel::selectAll) {
        Text("全选")
    }
}
