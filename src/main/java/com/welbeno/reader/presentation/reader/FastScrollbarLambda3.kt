/*
 * Wraps a fast scrollbar's drag-update handler as a (PointerInputChange, Offset) -> Unit. For each
 * pointer change and drag offset it passes the captured density, total height, start offset and
 * thumb state to fastScrollbarDragChange when classId is 0, and to comicFastScrollbarDragChange
 * otherwise.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density

// classId 0 用于 FastScrollbar，其余用于 ComicFastScrollbar 的拖动中回调
private class FastScrollbarLambda3(
    private val density: Density,
    private val onPosition: (Int) -> Unit,
    private val totalHeight: Int,
    private val startOffsetY: Float,
    private val thumbState: MutableState<Float>,
    private val classId: Int
) : (PointerInputChange, Offset) -> Unit {
    /**
     * Unlike the drag-start wrapper, this one holds no onDrag callback and no offset state, only
     * what the two DragChange functions take.
     */
    override fun invoke(change: PointerInputChange, offset: Offset) {
        // Any classId other than 0 selects the comic variant.
        when (classId) {
            0 -> fastScrollbarDragChange(
                density = density,
                onPosition = onPosition,
                totalHeight = totalHeight,
                startOffsetY = startOffsetY,
                thumbState = thumbState,
                change = change,
                offset = offset
            )

            else -> comicFastScrollbarDragChange(
                density = density,
                onPosition = onPosition,
                totalHeight = totalHeight,
                startOffsetY = startOffsetY,
                thumbState = thumbState,
                change = change,
                offset = offset
            )
        }
    }
}
