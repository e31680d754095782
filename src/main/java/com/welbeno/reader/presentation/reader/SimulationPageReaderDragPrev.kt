/*
 * Runs the mirror of the next-page turn toward the previous page. It seeds the drag state at the
 * left edge and slides animatedX from zero up to the width in 450 ms. Then it decrements
 * currentIndex and resets the shared state. The caller supplies and owns all the Animatable and
 * MutableState values.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

// Animates a turn back to the previous page, curling from the left edge.
internal suspend fun SimulationPageReaderDragPrev(
    pointerInput: PointerInputScope,
    animatedX: Animatable<Float, AnimationVector1D>,
    animatedY: Animatable<Float, AnimationVector1D>,
    w: Int,
    isAnimating: MutableState<Boolean>,
    startPoint: MutableState<Offset>,
    touchPoint: MutableState<Offset?>,
    dragDirection: MutableState<DragDirection?>,
    currentIndex: MutableState<Int>
): Unit {
    isAnimating.value = true
    // X is 0 here, while y uses the same 60% height rule as the next-page turn.
    startPoint.value = Offset(0f, pointerInput.size.height * 0.6f)
    touchPoint.value = Offset(0f, pointerInput.size.height * 0.6f)
    dragDirection.value = DragDirection.PREV
    animatedX.snapTo(0.0f)
    animatedY.snapTo(pointerInput.size.height * 0.6f)
    // With w = 1080, x runs from 0 to 1080 px before the index changes.
    animatedX.animateTo(w.toFloat(), tween(durationMillis = 450))
    currentIndex.value = currentIndex.value - 1
    touchPoint.value = null
    // After the turn, X is snapped back to 0, the same resting value the next-page turn leaves.
    animatedX.snapTo(0.0f)
    isAnimating.value = false
}
