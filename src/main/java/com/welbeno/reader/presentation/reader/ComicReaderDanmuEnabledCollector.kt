/*
 * Mirrors each emitted danmu-enabled flag into the view model's UI state, replacing the state only
 * when the flag differs from its current value.
 */
package com.welbeno.reader.presentation.reader

import kotlinx.coroutines.flow.FlowCollector

internal class ComicReaderDanmuEnabledCollector(
    private val viewModel: ComicReaderViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (viewModel._uiState.value.danmuEnabled != value) {
            viewModel._uiState.value = viewModel._uiState.value.copy(danmuEnabled = value)
        }
    }
}
