/*
 * Reports the pager's current page to the view model through the shared flow collector. It does
 * nothing until the initial position has been marked ready.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

/** 分页阅读模式页码变化收集器。 */
@OptIn(ExperimentalFoundationApi::class)
internal class PagerPageChangeCollector(
    private val initialPositionReady: MutableState<Boolean>,
    private val pagerState: PagerState,
    private val viewModel: ComicReaderViewModel
) {
    suspend operator fun invoke() {
        // If the flag is false when this runs, it returns at once and nothing is collected.
        if (!initialPositionReady.value) return
        snapshotFlow { pagerState.currentPage }
            .collect(PageChangeFlowCollector(viewModel))
    }
}
