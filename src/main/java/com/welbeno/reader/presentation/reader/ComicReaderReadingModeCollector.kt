/*
 * Maps each emitted string to a ReadingMode and stores it in the view model's UI state when it
 * changed.
 */
package com.welbeno.reader.presentation.reader

import kotlinx.coroutines.flow.FlowCollector

internal class ComicReaderReadingModeCollector(
    private val viewModel: ComicReaderViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Only the exact string HORIZONTAL gives horizontal mode; any other value, including
        // unknown ones, falls back to VERTICAL.
        val mode = if (value == "HORIZONTAL") ReadingMode.HORIZONTAL else ReadingMode.VERTICAL
        if (viewModel._uiState.value.readingMode != mode) {
            viewModel._uiState.value = viewModel._uiState.value.copy(readingMode = mode)
        }
    }
}
