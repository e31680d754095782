/*
 * Restores the reading position when a comic opens. It waits for the lazy list to lay out items,
 * then jumps to the target page if there is one. It tells the view model the target was consumed
 * and sets the ready flag that the page-change collectors check.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

/** 打开漫画时跳到目标页的恢复器。 */
@OptIn(ExperimentalFoundationApi::class)
internal class TargetPageScroller(
    private val listState: LazyListState,
    private val viewModel: ComicReaderViewModel,
    private val uiState: State<ComicReaderUiState>,
    private val initialPositionReady: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        val targetPage = uiState.value.targetPage
        if (targetPage == null) {
            // If there is no target and the list is already ready, there is nothing left to do.
            if (initialPositionReady.value) return
            // 没有目标页时也要等列表内容真正出现，再标记初始位置就绪。
            if (uiState.value.images.isEmpty()) return
            // Suspends until layout reports items, so the ready flag is never set against a list
            // that has not been laid out.
            snapshotFlow { listState.layoutInfo.totalItemsCount }.first(TargetPositiveItemCountPredicate())
            initialPositionReady.value = true
            return
        }
        // Clamps the target into valid indices. A target of 12 with 10 images gives 9, and with no
        // images the upper bound becomes 0.
        val targetIndex = targetPage.coerceIn(0, (uiState.value.images.size - 1).coerceAtLeast(0))
        // 1. 等列表中出现内容。
        snapshotFlow { listState.layoutInfo.totalItemsCount }
            .first(PositiveItemCountPredicate())
        // 2. 先执行一次空滚动。
        try {
            // Any exception from this scroll is swallowed, so the jump below still runs.
            listState.scroll(MutatePriority.Default, ScrollNoOpBlock())
        } catch (e: Exception) {
            // 异常被忽略，后续仍然滚动到目标页。
        }
        // 3. 滚动到目标页。
        listState.scrollToItem(targetIndex)
        // 4. 通知目标页已消费，并标记初始位置就绪。
        viewModel.onTargetPageConsumed()
        // This is set only after scrollToItem returns, so page reporting starts from the restored
        // index.
        initialPositionReady.value = true
    }
}
