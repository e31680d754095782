/*
 * Draws a draggable scrollbar handle at the right edge of the surrounding constrained box and
 * turns vertical touch positions into item indices for the caller. When idle, the handle follows
 * the list's first visible item through derived state. While a drag is active, it follows the
 * finger's own fraction instead, so it does not wait for the list to catch up. Callbacks run in
 * order: onDragStart once, then onScrollTo on the press and on each move, and onDragEnd on either
 * release or cancel.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

@Composable
internal fun BoxWithConstraintsScope.ComicFastScrollbarContent(
    totalItems: Int,
    onDragStart: () -> Unit,
    onScrollTo: (Int) -> Unit,
    onDragEnd: () -> Unit,
    listState: LazyListState,
) {
    val density = LocalDensity.current
    // Pointer offsets arrive in pixels, so the constraint height is converted once here to turn
    // touch y into a 0..1 fraction.
    val maxHeightPx = with(density) { maxHeight.toPx() }
    val handleHeight = 36.dp
    // Fraction of the list scrolled, based on the first visible item
    val scrollProgress = remember(totalItems, listState) {
        // Recomposition is triggered only when the computed fraction changes, not on every scroll
        // offset; for example, 11 items with first visible index 5 gives 5 / 10 = 0.5.
        derivedStateOf {
            val total = totalItems
            if (total > 1) {
                (listState.firstVisibleItemIndex.toFloat() / (total - 1).coerceAtLeast(1))
                    .coerceIn(0f, 1f)
            } else 0f
        }
    }

    var isDragging by remember { mutableStateOf(false) }
    // Holds the last touch fraction, and it is read only while isDragging is true.
    var dragProgress by remember { mutableStateOf(0f) }

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxHeight()
            .pointerInput(totalItems, maxHeightPx) {
                // The pointerInput keys restart this detector when the item count or height
                // changes. For example, a height of 1000px, touch y 250 and 21 items give 0.25 *
                // 20 = 5.0, which is index 5; toInt truncates, so the last index needs the very
                // bottom edge.
                detectDragGestures(
                    onDragStart = { offset ->
                        isDragging = true
                        onDragStart()
                        dragProgress = (offset.y / maxHeightPx).coerceIn(0f, 1f)
                        val targetIndex = (dragProgress * (totalItems - 1)).toInt()
                        onScrollTo(targetIndex)
                    },
                    onDragEnd = {
                        isDragging = false
                        onDragEnd()
                    },
                    onDragCancel = {
                        isDragging = false
                        onDragEnd()
                    },
                    onDrag = { change, _ ->
                        change.consume()
                        dragProgress = (change.position.y / maxHeightPx).coerceIn(0f, 1f)
                        val targetIndex = (dragProgress * (totalItems - 1)).toInt()
                        onScrollTo(targetIndex)
                    },
                )
            },
    ) {
        // The drag fraction takes priority so the handle stays under the finger during a drag.
        val progress = if (isDragging) dragProgress else scrollProgress.value
        // The offset is (height minus handle) times progress, so at progress 1 the handle's bottom
        // meets the container bottom; for example, 400dp gives 364 * 0.5 = 182dp.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = ((this@ComicFastScrollbarContent.maxHeight - handleHeight) * progress), end = 4.dp)
                .size(width = 20.dp, height = handleHeight)
                .background(
                    color = Color(0xFF2A2A2A),
                    shape = RoundedCornerShape(10.dp),
                )
                .border(1.dp, Color(0xFF444444), RoundedCornerShape(10.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Default.DragHandle,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = Color(0xFF888888),
            )
        }
    }
}
