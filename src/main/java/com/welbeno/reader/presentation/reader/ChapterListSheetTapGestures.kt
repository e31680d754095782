package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

// Consumes taps so they don't reach the content behind the sheet.
internal suspend fun detectTaps(scope: PointerInputScope) {
    // Suspends while the pointer input scope runs, passing each tap to ignoreTap, which does nothing.
    scope.detectTapGestures(onTap = ::ignoreTap)
}

internal fun ignoreTap(offset: Offset) {
}
