/*
 * Reports the lazy list's first visible item index to the view model as the current page. It only
 * starts collecting once the initial position has been marked ready.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

/** 漫画阅读页码变化收集器。 */
@OptIn(ExperimentalFoundationApi::class)
internal class LazyPageChangeCollector(
    private val initialPositionReady: MutableState<Boolean>,
    private val listState: LazyListState,
    private val viewModel: ComicReaderViewModel
) {
    suspend operator fun invoke() {
        // The flag is read once at entry. If it is still false, the call returns without
        // collecting and has to be invoked again later.
        if (!initialPositionReady.value) return
        snapshotFlow {
            listState.firstVisibleItemIndex
        }.collect(PageChangeFlowCollector(viewModel))
    }
}
