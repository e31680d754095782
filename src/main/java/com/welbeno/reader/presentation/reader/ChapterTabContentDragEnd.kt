/*
 * Waits 1500 ms after a scrollbar drag ends, then hides the overlay by setting showOverlay to
 * false.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/*
 * 拖动结束回调：1500ms 后自动隐藏浮层。
 */
internal suspend fun chapterTabContentDragEnd(
    showOverlay: MutableState<Boolean>,
) {
    delay(1500)
    showOverlay.value = false
}
