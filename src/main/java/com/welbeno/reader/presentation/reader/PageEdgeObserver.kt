/*
 * Feeds pager position changes into PageEdgeCollector, which opens the adjacent chapter once
 * scrolling stops on an edge page.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import com.welbeno.reader.domain.model.ChapterContent

/**
 * Watches the pager position and hands it to [PageEdgeCollector].
 */
internal suspend fun observePageEdges(
    pagerState: PagerState,
    content: ChapterContent,
    onPrevChapter: () -> Unit,
    totalPages: Int,
    onNextChapter: () -> Unit,
) {
    // snapshotFlow emits a new pair only when the page or the scrolling flag changes.
    snapshotFlow { currentPageAndScrolling(pagerState) }
        .collect(PageEdgeCollector(content, onPrevChapter, totalPages, onNextChapter))
}
