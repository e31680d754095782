/*
 * Applies pinch-zoom and drag to a zoomable image by updating the caller's scale and offset states
 * on every gesture event.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.ranges.coerceIn

internal suspend fun PointerInputScope.zoomableImageTransformGestures(
    scaleState: MutableFloatState,
    offsetState: MutableState<Offset>
) {
    // Zoom is a per-event factor, so multiplying accumulates it; for example, 2x times 3 gives 6,
    // clamped to 5. The offset check reads the freshly clamped scale, so pinching back to 1x
    // clears the offset in the same event. Centroid and rotation are ignored.
    detectTransformGestures { _, pan, zoom, _ ->
        scaleState.floatValue = (scaleState.floatValue * zoom).coerceIn(1f, 5f)
        // Panning only applies while zoomed in; back at 1x the image is recentred
        offsetState.value = if (scaleState.floatValue > 1f) {
            Offset(
                x = offsetState.value.x + pan.x,
                y = offsetState.value.y + pan.y
            )
        } else {
            Offset.Zero
        }
    }
}
