/*
 * A flow collector that passes each emitted page index straight to the view model's onPageChange.
 */
package com.welbeno.reader.presentation.reader

import kotlinx.coroutines.flow.FlowCollector

internal class PageChangeFlowCollector(
    private val viewModel: ComicReaderViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.onPageChange(value)
    }
}
