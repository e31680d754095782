/*
 * Runs a scripted turn to the next page inside a pointer-input coroutine. It seeds the shared drag
 * state at the right edge and slides animatedX from the width to zero over 450 ms. Only after that
 * does it advance currentIndex and reset the state. The caller owns every state holder passed in.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

// Animates a turn to the next page, curling from the right edge.
internal suspend fun SimulationPageReaderDragNext(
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
    // The fold starts at the right edge and 60% down the area, so a 1000 px tall area gives y =
    // 600.
    startPoint.value = Offset(w.toFloat(), pointerInput.size.height * 0.6f)
    touchPoint.value = Offset(w.toFloat(), pointerInput.size.height * 0.6f)
    dragDirection.value = DragDirection.NEXT
    // Snapping first makes the slide start at the edge, whatever value animatedX held before.
    animatedX.snapTo(w.toFloat())
    animatedY.snapTo(pointerInput.size.height * 0.6f)
    animatedX.animateTo(0.0f, tween(durationMillis = 450))
    // The index moves only after animateTo returns, so the old page stays current for the whole
    // curl.
    currentIndex.value = currentIndex.value + 1
    touchPoint.value = null
    animatedX.snapTo(0.0f)
    isAnimating.value = false
}
