/*
 * Handles taps on a zoomable image: a double tap toggles between zoomed-in and 1x, and a single
 * tap is passed on to the caller.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.zoomableImageTapGestures(
    scaleState: MutableFloatState,
    offsetState: MutableState<Offset>,
    onTap: () -> Unit
) {
    detectTapGestures(
        onDoubleTap = {
            if (scaleState.floatValue > 1f) {
                scaleState.floatValue = 1f
                offsetState.value = Offset.Zero
            } else {
                scaleState.floatValue = 2.5f
            }
        },
        onTap = { onTap() }
    )
}
