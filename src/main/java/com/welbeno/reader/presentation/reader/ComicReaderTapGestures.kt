package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Never returns normally; it suspends until this pointer input is cancelled.
 */
internal suspend fun PointerInputScope.comicReaderTapGestures() {
    // Taps are consumed here without triggering any action.
    detectTapGestures(
        onTap = { }
    )
}
