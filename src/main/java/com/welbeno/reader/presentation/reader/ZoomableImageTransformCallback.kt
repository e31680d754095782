/*
 * Adapts a transform callback taking centroid, pan, zoom and rotation to the shared
 * transformGesture function, passing along the scale and state holders this object was built with.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/** 中文注释：缩放图片的手势变换回调，将缩放和平移逻辑委托给变换处理函数。 */
class ZoomableImageTransformCallback(
    private val scale: MutableFloatState,
    private val state: MutableState<Any>
) : (Offset, Offset, Float, Float) -> Unit {
    override fun invoke(
        centroid: Offset,
        pan: Offset,
        zoom: Float,
        rotation: Float
    ) {
        // All four gesture values pass through unchanged, so what happens to rotation is left to
        // transformGesture.
        transformGesture(
            scaleState = scale,
            stateRef = state,
            centroid = centroid,
            pan = pan,
            zoom = zoom,
            rotation = rotation
        )
    }
}
