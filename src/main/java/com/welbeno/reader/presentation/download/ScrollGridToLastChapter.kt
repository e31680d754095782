/*
 * Instantly scrolls the chapter grid to its last item.
 */
package com.welbeno.reader.presentation.download

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State

internal suspend fun ScrollGridToLastChapter(
    gridState: LazyGridState,
    uiState: State<ComicDownloadUiState>
) {
    // With no chapters, -1 is coerced to 0, so scrollToItem still gets a valid index.
    val idx = (uiState.value.chapters.size - 1).coerceAtLeast(0)
    gridState.scrollToItem(idx)
}
