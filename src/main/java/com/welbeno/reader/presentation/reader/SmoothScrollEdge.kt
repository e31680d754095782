package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import com.welbeno.reader.domain.model.ChapterContent

/**
 * Scrolls back by 90% of the viewport, or opens the previous chapter when already at the top.
 */
internal suspend fun scrollBackOrPrevChapter(
    listState: LazyListState,
    content: ChapterContent,
    onPrevChapter: () -> Unit,
) {
    val layoutInfo = listState.layoutInfo
    val viewportHeight = (layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset).toFloat()
    // Only the exact top counts: first item with zero offset. Any partial scroll still scrolls
    // back first.
    if (listState.firstVisibleItemIndex == 0 &&
        listState.firstVisibleItemScrollOffset == 0 &&
        content.prevChapterId != null
    ) {
        onPrevChapter()
    } else {
        // A negative delta scrolls toward the start. A 1000 px viewport moves 900 px, keeping 100
        // px of the old view on screen.
        listState.animateScrollBy(-viewportHeight * 0.9f)
    }
}
