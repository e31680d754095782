/*
 * Writes each emitted Boolean into the view model's UI state as its isServicesAlive flag.
 */
package com.welbeno.reader.presentation.reader

import kotlinx.coroutines.flow.FlowCollector

private class UiStateCollector(
    private val model: BookReaderViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The copy keeps every other state field and replaces only isServicesAlive.
        model._uiState.value = model._uiState.value.copy(isServicesAlive = value)
    }
}
