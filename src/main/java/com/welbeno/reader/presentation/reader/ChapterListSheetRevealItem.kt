package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Scrolls to the current chapter, then hides the overlay after a short pause.
internal suspend fun revealCurrentChapter(
    listState: LazyListState,
    currentIdx: Int,
    showOverlay: MutableState<Boolean>
) {
    // A currentIdx of -1 becomes 0, scrolling to the first item.
    listState.animateScrollToItem(currentIdx.coerceAtLeast(0))
    // Starts only after the scroll animation finishes.
    delay(1500)
    showOverlay.value = false
}
