/*
 * Wires FastScrollbar to the chapter drawer list, passing the sorted chapter count and forwarding
 * the drag start and end callbacks unchanged.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.welbeno.reader.domain.model.Chapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * 侧边滚动条：共 sorted.size 项，拖动时直接跳到对应下标。
 */
@Composable
internal fun ChapterTabContentFastScrollbar(
    drawerListState: LazyListState,
    sorted: List<Chapter>,
    scope: CoroutineScope,
    onScrollbarDragStart: () -> Unit,
    onScrollbarDragEnd: () -> Unit,
) {
    // Each index the scrollbar reports is handled by a new coroutine in scope, which jumps there
    // with scrollToItem and no animation.
    FastScrollbar(
        drawerListState,
        sorted.size,
        { index -> scope.launch { drawerListState.scrollToItem(index) } },
        onScrollbarDragStart,
        onScrollbarDragEnd,
    )
}
