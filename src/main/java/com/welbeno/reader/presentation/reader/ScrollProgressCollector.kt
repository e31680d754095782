package com.welbeno.reader.presentation.reader

import kotlinx.coroutines.flow.FlowCollector

/** Reports scroll progress in a smooth-scroll chapter so the saved position is kept fresh. */
internal class ScrollProgressCollector(
    private val viewModel: BookReaderViewModel,
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        // Zero or negative values, such as a leading 0f, are never reported.
        if (value > 0f) viewModel.reportProgress(value)
    }
}
