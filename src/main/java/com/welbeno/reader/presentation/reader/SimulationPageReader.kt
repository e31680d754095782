/*
 * Shows one chapter as fixed pages with a simulated page-curl turn. The padded area's measured
 * size goes to rememberPaginatedChapter, which supplies the page list, and currentIndex picks the
 * visible page. Taps, drags and an auto-scroll loop all write the same state: touchPoint,
 * startPoint, dragDirection, animatedX/animatedY and isAnimating. The Canvas reads that state each
 * frame and draws a page underneath, then the curled page on top, through drawCurledPage and
 * drawTextPage. isAnimating keeps turns from overlapping, and at either end of the chapter the
 * chapter-change callbacks run instead of a page turn.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbeno.reader.domain.model.ChapterContent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Progress goes out through onProgressChanged as a fraction from 0 to 1. A non-null targetProgress
 * jumps to a page once and is then handed back through onTargetConsumed. onAutoScrollEnd runs only
 * when auto-scroll reaches the last page and there is no next chapter.
 */
@Composable
fun SimulationPageReader(
    content: ChapterContent,
    paragraphs: List<String>,
    uiState: BookReaderUiState,
    textColor: Color,
    bgColor: Color,
    onTapCenter: () -> Unit,
    onPrevChapter: () -> Unit,
    onNextChapter: () -> Unit,
    onProgressChanged: (Float) -> Unit = {},
    targetProgress: Float? = null,
    onTargetConsumed: () -> Unit = {},
    onAutoScrollEnd: () -> Unit = {},
) {
    // Size in pixels of the area inside the system bars and padding; it stays zero until the first
    // layout pass reports a size.
    var contentSize by remember { mutableStateOf(IntSize.Zero) }
    val density = LocalDensity.current
    val measurer = rememberTextMeasurer()
    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(bgColor)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 8.dp)
            .onSizeChanged { contentSize = it }
    ) {
        // Nothing is paginated, animated or drawn until layout reports a size that is non-zero in
        // both directions.
        if (contentSize.width <= 0 || contentSize.height <= 0) return

        // Space kept free at the bottom for the page number
        val pageNumberHeight = with(density) { 11.sp.toPx() } * 1.4f
        // The footer reserve is a 12dp gap plus one line of the 11sp page label at 1.4 line
        // height. At density 2 with font scale 1 this is 24 + 22 × 1.4 = 54.8, truncated to 54 px.
        val footerHeightPx = (with(density) { 12.dp.toPx() } + pageNumberHeight).toInt()
        val paginated = rememberPaginatedChapter(
            content.chapterName, paragraphs, uiState.fontSize, uiState.lineSpacing,
            textColor, contentSize, density, footerHeightPx,
        )

        // Keyed on chapterId, so a new chapter gets a fresh index starting at the first page.
        var currentIndex by remember(content.chapterId) { mutableStateOf(0) }
        // Non-null only while a finger drag is live; the fold then follows it. Null means the page
        // is idle or an animation is driving the fold.
        var touchPoint by remember { mutableStateOf<Offset?>(null) }
        // Where the current drag began; onDragEnd compares it with the last touch point to decide
        // whether the turn commits.
        var startPoint by remember { mutableStateOf(Offset.Zero) }
        // Chooses which neighbour page takes part in a turn; NONE means there is no neighbour and
        // the current page is drawn flat.
        var dragDirection by remember { mutableStateOf(DragDirection.NONE) }
        // Fold x during animated turns: it runs from the width down to 0 for NEXT and from 0 up to
        // the width for PREV.
        val animatedX = remember { Animatable(0f) }
        // Height used for the fold's bulge while animating; taps and auto-scroll put it at 60% of
        // the height, drags put it at the release point.
        val animatedY = remember { Animatable(0f) }
        // Set for the length of every turn animation; taps, drag starts and auto-scroll ticks are
        // ignored while it is true.
        var isAnimating by remember { mutableStateOf(false) }

        val pages = paginated.pages
        val totalPages = pages.size

        // Clears any half-finished turn when the chapter changes, so the new chapter opens flat on
        // its first page.
        LaunchedEffect(content.chapterId) {
            currentIndex = 0
            touchPoint = null
            isAnimating = false
            animatedX.snapTo(0f)
            animatedY.snapTo(0f)
        }

        LaunchedEffect(currentIndex, totalPages) {
            // The fraction is index over the last index, with the divisor held at 1 or more. With
            // 10 pages, index 3 gives 3/9 ≈ 0.333; a single page gives 0/1 = 0.
            onProgressChanged(currentIndex.toFloat() / (totalPages - 1).coerceAtLeast(1))
        }

        LaunchedEffect(targetProgress) {
            targetProgress?.let {
                val lastIndex = totalPages - 1
                // This is the inverse of the progress fraction, truncated toward the start. With
                // 10 pages, 0.5 × 9 = 4.5 becomes index 4.
                currentIndex = (it * lastIndex.coerceAtLeast(1)).toInt().coerceIn(0, lastIndex)
                // Reporting back lets the caller clear the target, so the same value does not jump
                // again later.
                onTargetConsumed()
            }
        }

        // The effect restarts whenever auto-scroll is toggled, the speed changes, the chapter
        // changes or the page count changes. A restart cancels the running loop.
        LaunchedEffect(uiState.autoScroll, uiState.autoScrollSpeed, content.chapterId, totalPages) {
            if (!uiState.autoScroll) return@LaunchedEffect
            // Higher speeds give shorter waits. Speed 5 gives 6000 ms and speed 10 gives 1000 ms;
            // anything above 10.2 is held at the 800 ms floor.
            val interval = ((11f - uiState.autoScrollSpeed) * 1000f).toLong().coerceAtLeast(800L)
            while (uiState.autoScroll) {
                delay(interval)
                if (!uiState.autoScroll) break
                // When a user turn is running, this tick is skipped rather than stacking a second
                // animation.
                if (isAnimating) continue
                // On the last page, auto-scroll leaves the chapter or reports that reading has
                // ended, then stops.
                if (currentIndex >= totalPages - 1) {
                    if (content.nextChapterId != null) onNextChapter() else onAutoScrollEnd()
                    break
                }
                val w = contentSize.width.toFloat()
                val h = contentSize.height.toFloat()
                isAnimating = true
                // Acts like a swipe starting at the right edge, 60% of the way down, so the curl
                // looks the same as a tap-driven forward turn.
                startPoint = Offset(w, h * 0.6f)
                touchPoint = null
                dragDirection = DragDirection.NEXT
                animatedX.snapTo(w)
                animatedY.snapTo(h * 0.6f)
                // The index only advances after the 700 ms sweep ends, so the current page stays
                // the curled page for the whole animation.
                animatedX.animateTo(0f, tween(700))
                currentIndex++
                touchPoint = null
                // Resetting the fold and clearing isAnimating returns the Canvas to drawing one
                // flat page.
                animatedX.snapTo(0f)
                isAnimating = false
            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(content.chapterId, totalPages) {
                    // The middle half in both directions opens the menu. Outside it, the left half
                    // goes back and the right half goes forward. On a 1000×2000 area, a tap at
                    // (300, 1000) is a centre tap and a tap at (200, 1000) turns back.
                    detectTapGestures { offset ->
                        if (isAnimating) return@detectTapGestures
                        // size here is the size of the pointer-input area, which fills the padded
                        // box.
                        val width = size.width
                        val w = width.toFloat()
                        val h = size.height.toFloat()
                        if (offset.x in w * 0.25f..w * 0.75f && offset.y in h * 0.25f..h * 0.75f) {
                            onTapCenter()
                            return@detectTapGestures
                        }
                        if (offset.x < w * 0.5f) {
                            if (currentIndex > 0) {
                                scope.launch {
                                    isAnimating = true
                                    startPoint = Offset(0f, h * 0.6f)
                                    touchPoint = null
                                    animatedX.snapTo(0f)
                                    animatedY.snapTo(h * 0.6f)
                                    dragDirection = DragDirection.PREV
                                    // A backward turn sweeps the fold from the left edge to the
                                    // full width, so the previous page slides back in over the
                                    // current one.
                                    animatedX.animateTo(width.toFloat(), tween(700))
                                    // Direction is cleared before the index changes, so no frame
                                    // pairs the new index with the old neighbour.
                                    dragDirection = DragDirection.NONE
                                    currentIndex--
                                    animatedX.snapTo(0f)
                                    isAnimating = false
                                }
                            } else if (content.prevChapterId != null) onPrevChapter()
                        } else if (currentIndex < totalPages - 1) {
                            scope.launch {
                                isAnimating = true
                                startPoint = Offset(width.toFloat(), h * 0.6f)
                                touchPoint = null
                                animatedX.snapTo(width.toFloat())
                                animatedY.snapTo(h * 0.6f)
                                dragDirection = DragDirection.NEXT
                                animatedX.animateTo(0f, tween(700))
                                dragDirection = DragDirection.NONE
                                currentIndex++
                                animatedX.snapTo(0f)
                                isAnimating = false
                            }
                        } else if (content.nextChapterId != null) onNextChapter()
                    }
                }
                .pointerInput(content.chapterId, totalPages) {
                    // Tap and drag detection sit in separate pointerInput blocks, and both restart
                    // when the chapter or page count changes.
                    detectDragGestures(
                        onDragStart = { start ->
                            if (!isAnimating) {
                                // A drag that starts during an animation leaves touchPoint null,
                                // and the drag callback then ignores every later move of it.
                                startPoint = start
                                touchPoint = start
                                dragDirection = DragDirection.NONE
                            }
                        },
                        onDragCancel = {
                            touchPoint = null
                            dragDirection = DragDirection.NONE
                        },
                        onDragEnd = {
                            val end = touchPoint
                            val direction = dragDirection
                            val w = size.width.toFloat()
                            // A page turns once the finger moved a tenth of the width
                            val committed = end != null && when (direction) {
                                // For example, on a width of 1000, a start at x 800 and an end at
                                // x 690 moves 110 ≥ 100, so a forward turn commits.
                                DragDirection.NEXT -> startPoint.x - end.x >= w * 0.1f
                                DragDirection.PREV -> end.x - startPoint.x >= w * 0.1f
                                else -> false
                            }
                            if (end == null || !committed) {
                                // An uncommitted drag is dropped at once, and the page goes back
                                // to flat without animating back.
                                touchPoint = null
                                dragDirection = DragDirection.NONE
                            } else {
                                scope.launch {
                                    isAnimating = true
                                    // The animation picks up from where the finger let go, so the
                                    // fold does not jump.
                                    animatedX.snapTo(end.x)
                                    animatedY.snapTo(end.y)
                                    touchPoint = null
                                    if (direction == DragDirection.NEXT) {
                                        // A committed forward drag finishes by sweeping the fold
                                        // to the left edge; a backward drag finishes at the full
                                        // width.
                                        animatedX.animateTo(0f, tween(700))
                                        dragDirection = DragDirection.NONE
                                        currentIndex++
                                    } else {
                                        animatedX.animateTo(w, tween(700))
                                        dragDirection = DragDirection.NONE
                                        currentIndex--
                                    }
                                    animatedX.snapTo(0f)
                                    isAnimating = false
                                }
                            }
                        },
                    ) { change, dragAmount ->
                        if (!isAnimating && touchPoint != null) {
                            change.consume()
                            // The first non-zero horizontal move fixes the direction: leftward
                            // means next, rightward means previous. At a chapter edge, the drag is
                            // ended by clearing touchPoint and the chapter is changed instead.
                            if (dragDirection == DragDirection.NONE) {
                                if (dragAmount.x < 0f) {
                                    if (currentIndex < totalPages - 1) {
                                        dragDirection = DragDirection.NEXT
                                    } else if (content.nextChapterId != null) {
                                        touchPoint = null
                                        onNextChapter()
                                    }
                                } else if (dragAmount.x > 0f) {
                                    if (currentIndex > 0) {
                                        dragDirection = DragDirection.PREV
                                    } else if (content.prevChapterId != null) {
                                        touchPoint = null
                                        onPrevChapter()
                                    }
                                }
                            }
                            // Checked again because a chapter switch just above may have ended the
                            // drag.
                            if (touchPoint != null) touchPoint = change.position
                        }
                    }
                }
        ) {
            // The fold follows the finger while dragging, otherwise the running animation
            val foldX = touchPoint?.x ?: animatedX.value
            // Auto-scroll and taps put animatedY at 60% of the height; drags put it at the release
            // point.
            val foldY = touchPoint?.y ?: animatedY.value

            Canvas(Modifier.fillMaxSize()) {
                val w = size.width
                val h = size.height
                val currentText = pages.getOrNull(currentIndex)
                val targetText = when (dragDirection) {
                    DragDirection.NEXT -> pages.getOrNull(currentIndex + 1)
                    DragDirection.PREV -> pages.getOrNull(currentIndex - 1)
                    else -> null
                }
                // With the operators grouped, the page is drawn flat when it is idle or when there
                // is no neighbour page, as at the first or last page or with direction NONE.
                if (touchPoint == null && !isAnimating || targetText == null) {
                    drawTextPage(measurer, currentText, uiState.fontSize, uiState.lineSpacing, textColor,
                        size, currentIndex + 1, totalPages)
                    return@Canvas
                }
                // For a forward turn, the next page lies underneath and the current page curls
                // away. For a backward turn, the current page lies underneath and the previous
                // page curls in over it.
                val underText = if (dragDirection == DragDirection.NEXT) targetText else currentText
                // Page numbers shown are 1-based, so the next page is currentIndex + 2.
                val underPageNum = if (dragDirection == DragDirection.NEXT) currentIndex + 2 else currentIndex + 1
                drawTextPage(measurer, underText, uiState.fontSize, uiState.lineSpacing, textColor,
                    size, underPageNum, totalPages)
                val fold = foldX.coerceIn(0f, w)
                // Within half a pixel of its starting edge the fold shows nothing, so only the
                // underneath page is drawn.
                if (dragDirection == DragDirection.NEXT && w - fold <= 0.5f) return@Canvas
                if (dragDirection == DragDirection.PREV && fold <= 0.5f) return@Canvas
                val curledText = if (dragDirection == DragDirection.NEXT) currentText else targetText
                // For a backward turn, currentIndex is the 1-based number of the previous page.
                val curledPageNum = if (dragDirection == DragDirection.NEXT) currentIndex + 1 else currentIndex
                drawCurledPage(measurer, curledText, uiState.fontSize, uiState.lineSpacing, textColor, bgColor,
                    size, fold, foldY.coerceIn(0f, h), curledPageNum, totalPages)
            }
        }
    }
}

/**
 * Draws a page turned along a curved vertical fold at foldX. Left of the fold is the still-flat
 * front. Just right of the fold is a shadow on the page underneath. Mirrored into the left side is
 * the back of the turned strip, remaining pixels wide, with faint reversed text.
 */
private fun DrawScope.drawCurledPage(
    measurer: TextMeasurer, text: AnnotatedString?, fontSize: Float, lineSpacing: Float,
    textColor: Color, bgColor: Color, size: Size, foldX: Float, touchY: Float,
    pageNum: Int, totalPages: Int,
) {
    if (text == null) return
    val w = size.width; val h = size.height
    val remaining = w - foldX
    // The fold bulges by 6% of the turned width, capped at 28 px. A turned width of 200 gives 12;
    // 600 would give 36 and is capped to 28.
    val r = (remaining * 0.06f).coerceAtMost(28f)
    // Keeps the bulge's control point within the middle 70% of the height, so a touch near the top
    // or bottom still gives a curved fold.
    val ly = touchY.coerceIn(h * 0.15f, h * 0.85f)

    // Front of the page that is still flat, left of the fold
    val curlPath = Path().apply {
        moveTo(0f, 0f)
        lineTo(foldX, 0f)
        quadraticTo(foldX + r, ly, foldX, h)
        lineTo(0f, h)
        close()
    }
    clipPath(curlPath) {
        // Filling with the background first hides the underneath page's text inside the front
        // region.
        drawRect(bgColor, size = size)
        drawTextPage(measurer, text, fontSize, lineSpacing, textColor, size, pageNum, totalPages)
    }

    // Shadow thrown on the page underneath, right of the fold
    val shadowWidth = (remaining * 0.35f).coerceAtMost(50f).coerceAtLeast(8f)
    if (shadowWidth > 1f && foldX < w) {
        val shadowPath = Path().apply {
            moveTo(foldX, 0f)
            quadraticTo(foldX + r, ly, foldX, h)
            lineTo(foldX + shadowWidth, h)
            lineTo(foldX + shadowWidth, 0f)
            close()
        }
        clipPath(shadowPath) {
            drawRect(
                Brush.horizontalGradient(
                    listOf(Color.Black.copy(alpha = 0.32f), Color.Black.copy(alpha = 0.12f), Color.Transparent),
                    startX = foldX, endX = foldX + shadowWidth,
                ),
                Offset(foldX, 0f), Size(shadowWidth, h),
            )
        }
    }

    // Back of the turned part, mirrored at the fold
    if (remaining > 1f) {
        // The back is the strip right of the fold reflected across it: foldX − (w − foldX). With w
        // 1000 and fold 700, the back spans 400 to 700, which is 300 px, the same as remaining.
        val backLeft = (foldX * 2 - w).coerceAtLeast(-w)
        val backPath = Path().apply {
            moveTo(backLeft, 0f)
            lineTo(foldX, 0f)
            quadraticTo(foldX - r, ly, foldX, h)
            lineTo(backLeft, h)
            close()
        }
        clipPath(backPath) {
            drawRect(bgColor.copy(alpha = 1f), Offset(backLeft, 0f), Size(remaining, h))
            // Mirroring about the fold at 18% alpha makes the page's own text show reversed on the
            // back, like print showing through paper.
            scale(scaleX = -1f, scaleY = 1f, pivot = Offset(foldX, h / 2f)) {
                drawText(
                    measurer.measure(
                        text,
                        TextStyle(
                            color = textColor.copy(alpha = 0.18f),
                            fontSize = fontSize.sp,
                            lineHeight = (fontSize * lineSpacing).sp,
                        ),
                        constraints = Constraints(maxWidth = w.toInt()),
                    ),
                    topLeft = Offset(0f, 0f),
                )
            }
            // Darker at both ends and clear in the middle, so the back looks rounded.
            drawRect(
                Brush.horizontalGradient(
                    listOf(
                        Color.Black.copy(alpha = 0.18f),
                        Color.Black.copy(alpha = 0.04f),
                        Color.Transparent,
                        Color.Black.copy(alpha = 0.06f),
                        Color.Black.copy(alpha = 0.16f),
                    ),
                    startX = backLeft, endX = foldX,
                ),
                Offset(backLeft, 0f), Size(remaining, h),
            )
        }

        // A 16 px shadow strip just left of the back's edge, cut off at the view's left side. With
        // backLeft 400 it covers 384 to 400; with backLeft 10 it covers 0 to 10.
        val edgeStart = backLeft - 16f
        if (edgeStart > -w) {
            val edgeLeft = edgeStart.coerceAtLeast(0f)
            val edgeWidth = (backLeft - edgeLeft).coerceAtLeast(0f)
            if (edgeWidth > 0f) {
                drawRect(
                    Brush.horizontalGradient(
                        listOf(Color.Transparent, Color.Black.copy(alpha = 0.22f)),
                        startX = edgeLeft, endX = backLeft,
                    ),
                    Offset(edgeLeft, 0f), Size(edgeWidth, h),
                )
            }
        }

        // A thin light stroke along the same curve as the front's fold edge marks the crease.
        val edgePath = Path().apply {
            moveTo(foldX, 0f)
            quadraticTo(foldX + r, ly, foldX, h)
        }
        drawPath(edgePath, Color.White.copy(alpha = 0.35f), style = Stroke(width = 1.2f))
    }
}

/**
 * Lays the page text out at the full width from the top-left, then puts an "n / total" label at
 * 40% alpha, 4 px in from the bottom-right corner. Both are measured again on every call, which
 * means on every frame while a turn is drawn.
 */
private fun DrawScope.drawTextPage(
    measurer: TextMeasurer, text: AnnotatedString?, fontSize: Float, lineSpacing: Float,
    textColor: Color, size: Size, pageNum: Int, totalPages: Int,
) {
    if (text == null) return
    val tl = measurer.measure(
        text,
        TextStyle(color = textColor, fontSize = fontSize.sp, lineHeight = (fontSize * lineSpacing).sp),
        constraints = Constraints(maxWidth = size.width.toInt()),
    )
    drawText(tl, topLeft = Offset(0f, 0f))
    val label = measurer.measure(
        AnnotatedString("$pageNum / $totalPages"),
        TextStyle(color = textColor.copy(alpha = 0.4f), fontSize = 11.sp),
    )
    drawText(
        label,
        topLeft = Offset(size.width - label.size.width - 4f, size.height - label.size.height - 4f),
    )
}
