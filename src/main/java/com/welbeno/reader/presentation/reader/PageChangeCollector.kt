/*
 * Forwards each page index emitted by a collected Flow<Int> to the view model's onPageChange.
 */
package com.welbeno.reader.presentation.reader

import kotlinx.coroutines.flow.FlowCollector

// ── PageChangeCollector ───────────────────────────────────────────────────
internal class PageChangeCollector(private val viewModel: ComicReaderViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.onPageChange(value)
    }
}
