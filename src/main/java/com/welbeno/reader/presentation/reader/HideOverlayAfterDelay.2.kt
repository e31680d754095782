package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

/**
 * Waits 1.5 s, then hides the overlay. If the calling job is cancelled during the wait, the
 * overlay stays shown.
 */
suspend fun hideOverlayAfterDelay(showOverlay: MutableState<Boolean>) {
    delay(1500)
    showOverlay.value = false
}
