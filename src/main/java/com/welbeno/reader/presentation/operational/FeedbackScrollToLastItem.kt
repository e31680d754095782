/*
 * Animates a lazy list to its last item, given how many items it holds.
 */
package com.welbeno.reader.presentation.operational

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToLastItem(listState: LazyListState, messageCount: Int) {
    listState.animateScrollToItem(messageCount - 1)
}
