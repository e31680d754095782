/*
 * Copies each emitted brightness into the view model's UI state, replacing the state only when the
 * value actually changed.
 */
package com.welbeno.reader.presentation.reader

import kotlinx.coroutines.flow.FlowCollector

internal class ComicReaderBrightnessCollector(
    private val viewModel: ComicReaderViewModel
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        if (viewModel._uiState.value.brightness != value) {
            viewModel._uiState.value = viewModel._uiState.value.copy(brightness = value)
        }
    }
}
