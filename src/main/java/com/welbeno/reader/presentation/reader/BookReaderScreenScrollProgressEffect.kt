package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

/**
 * Reports scroll progress for smooth-scroll chapters so the reading position is persisted.
 */
internal suspend fun bookReaderScreenScrollProgressEffect(
    uiStateDelegate: State<BookReaderUiState>,
    scrollProgressDelegate: State<Float>,
    viewModel: BookReaderViewModel
) {
    // pageMode is read once, when the effect starts. A later mode change does not start or stop
    // collection by itself.
    if (uiStateDelegate.value.pageMode == PageMode.SMOOTH) {
        // snapshotFlow emits only when the read value changes.
        snapshotFlow { scrollProgressDelegate.value }
            .collect(ScrollProgressCollector(viewModel))
    }
}
