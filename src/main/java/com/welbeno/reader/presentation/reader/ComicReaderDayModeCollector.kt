/*
 * Mirrors each emitted day-mode flag into the view model's UI state, replacing the state only when
 * the flag actually changed.
 */
package com.welbeno.reader.presentation.reader

import kotlinx.coroutines.flow.FlowCollector

internal class ComicReaderDayModeCollector(
    private val viewModel: ComicReaderViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (viewModel._uiState.value.isDayMode != value) {
            viewModel._uiState.value = viewModel._uiState.value.copy(isDayMode = value)
        }
    }
}
