/*
 * Adds a text button to a row that calls the view model's selectAll when tapped.
 */
package com.welbeno.reader.presentation.download

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.Actions(viewModel: ComicDownloadViewModel) {
    TextButton(onClick = viewModel::selectAll) { Text("全选") }
}
