package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.pager.PagerState

/**
 * Snapshot of the pager's current page together with whether a scroll is still running.
 */
internal fun currentPageAndScrolling(pagerState: PagerState): Pair<Int, Boolean> =
    pagerState.currentPage to pagerState.isScrollInProgress

/**
 * Snapshot of the pager's current page.
 */
internal fun currentPageOf(pagerState: PagerState): Int = pagerState.currentPage
