/*
 * Shows the chapter catalog header as a lazy-list item, passing it the total chapter count from
 * the loaded detail, the current sort direction and the view model's sort toggle.
 */
package com.welbeno.reader.presentation.book

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.welbeno.reader.domain.model.BookDetail

// ── 章节目录标题 ──────────────────────────────────────

internal class CatalogHeaderItem(
    private val detail: BookDetail,
    private val viewModel: BookDetailViewModel,
    private val uiState: State<BookDetailUiState>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Reading uiState.value during composition makes this header recompose whenever the sort
        // direction changes.
        CatalogHeader(
            totalChapters = detail.chapters.size,
            onToggleSort = viewModel::toggleChapterSort,
            sortAsc = uiState.value.chapterSortAsc,
        )
    }
}
