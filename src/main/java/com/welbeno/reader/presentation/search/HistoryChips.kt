/*
 * Emits one assist chip per saved keyword inside a flow row; tapping a chip runs that keyword
 * again through viewModel.search.
 */
package com.welbeno.reader.presentation.search

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.HistoryChips(
    uiState: State<SearchUiState>,
    viewModel: SearchViewModel,
) {
    // The list is reversed, so history [a, b, c] shows chips c, b, a.
    for (keyword in uiState.value.history.reversed()) {
        AssistChip(onClick = { viewModel.search(keyword) }, label = { Text(keyword) })
    }
}
