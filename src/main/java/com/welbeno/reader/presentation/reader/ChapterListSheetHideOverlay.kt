package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Hides the chapter list overlay after a short pause.
internal suspend fun hideOverlayAfterDelay(showOverlay: MutableState<Boolean>) {
    // If the coroutine is cancelled during this pause, the overlay stays shown.
    delay(1500)
    showOverlay.value = false
}
