/*
 * Runs one step of auto-scrolling through a chapter's lazy list. If the last item is already on
 * screen and there is a next chapter, it asks for that chapter. Otherwise it animates the list
 * down by most of one screen height.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

import com.welbeno.reader.domain.model.ChapterContent

suspend fun smoothScrollAutoScroll(
    listState: LazyListState,
    content: ChapterContent,
    onNextChapter: () -> Unit
) {
    // This is the height of the visible area in pixels. Padding at either end is left out, because
    // only the space between the start and end offsets is counted.
    val visibleDistance = listState.layoutInfo.run {
        viewportEndOffset - viewportStartOffset
    }.toFloat()

    val totalItems = listState.layoutInfo.totalItemsCount
    val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
    // Once the last item is fully shown (4px tolerance), move on to the next chapter instead of scrolling
    if (lastVisibleItem != null && lastVisibleItem.index == totalItems - 1) {
        val footerBottom = lastVisibleItem.offset + lastVisibleItem.size
        if (footerBottom <= listState.layoutInfo.viewportEndOffset + 4 && content.nextChapterId != null) {
            onNextChapter()
            return
        }
    }

    // Scrolling by 90% of a screen leaves a tenth of the previous view in sight. For example, a
    // 2000px viewport scrolls by 1800px. The call suspends until the animation ends.
    listState.animateScrollBy(visibleDistance * 0.9f)
}
