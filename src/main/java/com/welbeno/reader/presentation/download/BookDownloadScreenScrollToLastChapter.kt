package com.welbeno.reader.presentation.download

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

/**
 * Nhảy đến cuối danh sách chapter (item index = chapters.size - 1).
 */
internal suspend fun scrollToLastChapter(
    listState: LazyListState,
    uiState: State<BookDownloadUiState>
) {
    // An empty list gives -1, clamped to 0. For example, 5 chapters scroll to index 4.
    val lastIndex = (uiState.value.chapters.size - 1).coerceAtLeast(0)
    listState.scrollToItem(lastIndex)
}
