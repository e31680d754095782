/*
 * Writes each emitted volume-key-turn flag into the view model's UI state without first comparing
 * it to the current value.
 */
package com.welbeno.reader.presentation.reader

import kotlinx.coroutines.flow.FlowCollector

internal class ComicReaderVolumeKeyTurnCollector(
    private val viewModel: ComicReaderViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel._uiState.value = viewModel._uiState.value.copy(volumeKeyTurnEnabled = value)
    }
}
