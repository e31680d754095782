/*
 * Wraps a fast scrollbar's drag-start handler as an (Offset) -> Unit object. It forwards the
 * captured callbacks, density, total height, start offset, and thumb and offset states to
 * fastScrollbarDrag when classId is 0 and to comicFastScrollbarDrag otherwise.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density

// classId 0 用于 FastScrollbar，其余用于 ComicFastScrollbar 的拖动开始回调
private class FastScrollbarLambda0(
    private val onDrag: () -> Unit,
    private val density: Density,
    private val onPosition: (Int) -> Unit,
    private val totalHeight: Int,
    private val thumbState: MutableState<Float>,
    private val startOffsetY: Float,
    private val offsetState: MutableState<Float>,
    private val classId: Int
) : (Offset) -> Unit {
    /**
     * The pointer offset from the gesture is the only value that changes per call; everything else
     * is fixed when the object is built.
     */
    override fun invoke(offset: Offset) {
        // classId is fixed at construction, so one instance always takes the same branch; any
        // value other than 0, negatives included, selects the comic variant.
        when (classId) {
            0 -> fastScrollbarDrag(
                onDrag = onDrag,
                density = density,
                onPosition = onPosition,
                totalHeight = totalHeight,
                thumbState = thumbState,
                startOffsetY = startOffsetY,
                offsetState = offsetState,
                offset = offset
            )

            else -> comicFastScrollbarDrag(
                onDrag = onDrag,
                density = density,
                onPosition = onPosition,
                totalHeight = totalHeight,
                thumbState = thumbState,
                startOffsetY = startOffsetY,
                offsetState = offsetState,
                offset = offset
            )
        }
    }
}
