/*
 * Supplies animated content that lays a fast scrollbar over the chapter list, sized by chapter
 * count; each index it picks is jumped to by scrollToItem in a coroutine on the given scope, and
 * drag start and end pass straight to the caller.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welbeno.reader.domain.model.Chapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returned as a lambda so it can serve as AnimatedVisibility content.
 */
internal fun ChapterListSheetAnimatedContent(
    listState: LazyListState,
    chapters: List<Chapter>,
    scope: CoroutineScope,
    onScrollbarDragStart: () -> Unit,
    onScrollbarDragEnd: () -> Unit
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val onScrollToIndex: (Int) -> Unit = remember(scope, listState) {
        { index -> scope.launch { listState.scrollToItem(index) } }
    }
    // Fast scrollbar overlay for chapter list
    ComicFastScrollbar(
        listState = listState,
        itemCount = chapters.size,
        onScrollToIndex = onScrollToIndex,
        onDragStart = onScrollbarDragStart,
        onDragEnd = onScrollbarDragEnd
    )
}
