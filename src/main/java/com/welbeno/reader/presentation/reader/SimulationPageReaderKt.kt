/*
 * Turns a drag on the reader surface into a simulated page turn. The side where the drag starts
 * sets the direction, each move updates the shared touch point, and the release either turns a
 * page, asks for the adjacent chapter, or springs back. The MutableState values and the two
 * Animatables are shared with the caller. While isAnimating is set, every callback except cancel
 * does nothing, so drags are ignored until a release animation ends.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

import com.welbeno.reader.domain.model.ChapterContent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun PointerInputScope.detectSimulationDrag(
            isAnimating: MutableState<Boolean>,
            startPoint: MutableState<Offset?>,
            touchPoint: MutableState<Offset?>,
            dragDirection: MutableState<DragDirection>,
            coroutineScope: CoroutineScope,
            totalPages: Int,
            animatedX: Animatable<Float, AnimationVector1D>,
            animatedY: Animatable<Float, AnimationVector1D>,
            content: ChapterContent,
            onNextChapter: () -> Unit,
            onPrevChapter: () -> Unit,
            currentIndex: MutableState<Int>,
        ) {
            detectDragGestures(
                onDrag = { change, _ ->
                    if (!isAnimating.value) {
                        // Consuming the change keeps other gesture handlers from also acting on
                        // this drag while the turn is being tracked.
                        change.consume()
                        touchPoint.value = change.position
                    }
                },
                onDragStart = { offset ->
                    if (!isAnimating.value) {
                        startPoint.value = offset
                        touchPoint.value = offset
                        // Direction is fixed once at drag start by which half was touched: on a
                        // 1080 px wide view, starting at x=800 gives NEXT and x=300 gives PREV.
                        dragDirection.value =
                            if (offset.x > size.width / 2f) DragDirection.NEXT else DragDirection.PREV
                    }
                },
                onDragEnd = {
                    if (!isAnimating.value) {
                        // When touchPoint is null, the release does nothing: no coroutine is
                        // launched and isAnimating stays false.
                        val finalPoint = touchPoint.value
                        if (finalPoint != null) {
                            // Width is read before launching, so the coroutine uses the size at
                            // the moment of release.
                            val width = size.width.toFloat()
                            coroutineScope.launch {
                                // This is set before the first suspension, so drags begun during
                                // the animation are ignored until the reset at the end.
                                isAnimating.value = true
                                when (dragDirection.value) {
                                    DragDirection.NEXT -> {
                                        // A forward turn needs the release left of centre and a
                                        // later page. With width 1080, a release at x=300 on index
                                        // 2 of 5 pages animates X from 300 to 0 in 280 ms, then
                                        // the index becomes 3.
                                        if (finalPoint.x < width / 2f && currentIndex.value < totalPages - 1) {
                                            // 翻页成功
                                            animatedX.snapTo(finalPoint.x)
                                            animatedY.snapTo(finalPoint.y)
                                            animatedX.animateTo(0f, tween(280))
                                            // The index changes only after animateTo returns, so
                                            // it follows the animation.
                                            currentIndex.value++
                                        } else if (finalPoint.x < width / 2f && content.nextChapterId != null) {
                                            // On the last page, the chapter callback runs without
                                            // any animation.
                                            onNextChapter()
                                        } else {
                                            // 缩回
                                            animatedX.snapTo(finalPoint.x)
                                            animatedY.snapTo(finalPoint.y)
                                            // Otherwise the curl returns to the right edge in 220
                                            // ms and the index is unchanged.
                                            animatedX.animateTo(width, tween(220))
                                        }
                                    }
                                    DragDirection.PREV -> {
                                        // This mirrors NEXT: a release right of centre with an
                                        // index above zero animates X to the full width, then
                                        // decrements the index.
                                        if (finalPoint.x > width / 2f && currentIndex.value > 0) {
                                            // 返回上一页
                                            animatedX.snapTo(finalPoint.x)
                                            animatedY.snapTo(finalPoint.y)
                                            animatedX.animateTo(width, tween(280))
                                            currentIndex.value--
                                        } else if (finalPoint.x > width / 2f && content.prevChapterId != null) {
                                            onPrevChapter()
                                        } else {
                                            // 缩回
                                            animatedX.snapTo(finalPoint.x)
                                            animatedY.snapTo(finalPoint.y)
                                            animatedX.animateTo(0f, tween(220))
                                        }
                                    }
                                    else -> {}
                                }
                                // Both resets run after every branch, including the chapter
                                // callbacks, so the next drag can start.
                                touchPoint.value = null
                                isAnimating.value = false
                            }
                        }
                    }
                },
                onDragCancel = {
                    touchPoint.value = null
                }
            )
        }
