/*
 * Waits 1.5 seconds and then hides the overlay; if the calling coroutine is cancelled first, the
 * overlay stays visible.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun hideOverlayAfterDelay(showOverlay: MutableState<Boolean>) {
    delay(1500)
    showOverlay.value = false
}
