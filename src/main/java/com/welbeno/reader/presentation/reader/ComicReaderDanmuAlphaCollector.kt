/*
 * Copies each emitted danmu alpha into the nested danmuSettings of the view model's UI state,
 * rebuilding both copies only when the alpha differs.
 */
package com.welbeno.reader.presentation.reader

import kotlinx.coroutines.flow.FlowCollector

internal class ComicReaderDanmuAlphaCollector(
    private val viewModel: ComicReaderViewModel
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        val settings = viewModel._uiState.value.danmuSettings
        if (settings.alpha != value) {
            viewModel._uiState.value = viewModel._uiState.value.copy(
                danmuSettings = settings.copy(alpha = value)
            )
        }
    }
}
