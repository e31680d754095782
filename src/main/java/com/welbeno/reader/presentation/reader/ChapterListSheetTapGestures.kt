package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

// Consumes taps so they don't reach the content behind the sheet.
internal suspend fun detectTaps(scope: PointerInputScope) {
    // Suspends while the pointer input scope runs, passing each tap to invokeSuspendLambda0, which does nothing.
    scope.detectTapGestures(onTap = ::invokeSuspendLambda0)
}

internal fun invokeSuspendLambda0(offset: Offset) {
}
