package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

/**
 * Watches the pager's current page and reports reading progress through [ProgressCollector].
 */
internal suspend fun observeProgress(
    pagerState: PagerState,
    paginated: PaginatedChapter,
    onProgressChanged: (Float) -> Unit,
) {
    // snapshotFlow emits the starting page first, then only when currentPage changes.
    snapshotFlow { currentPageOf(pagerState) }
        .collect(ProgressCollector(paginated, onProgressChanged))
}
