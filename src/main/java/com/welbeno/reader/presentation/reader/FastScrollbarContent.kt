/*
 * Draws a fast-scroll thumb on the right edge of a box, and lets the user drag anywhere on the
 * track to jump through a lazy list. While idle, the thumb's position comes from the list's first
 * visible item; while dragging, it comes from the finger's vertical fraction of the track. The
 * drag handlers map that fraction to an item index and pass it to onScrollTo, between calls to
 * onDragStart and onDragEnd, so the caller knows when a drag is active.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

@Composable
internal fun BoxWithConstraintsScope.FastScrollbarContent(
    totalItems: Int,
    onDragStart: () -> Unit,
    onScrollTo: (Int) -> Unit,
    onDragEnd: () -> Unit,
    listState: androidx.compose.foundation.lazy.LazyListState
) {
    val density = LocalDensity.current
    val availableHeight = if (constraints.hasBoundedHeight) maxHeight.value else Float.POSITIVE_INFINITY
    // Recomputed only when the first visible index changes: with 101 items and index 25, progress
    // is 25 / 100 = 0.25.
    val scrollProgress by remember(totalItems, listState) {
        derivedStateOf {
            // Zero or one item leaves no range to scroll over, so the thumb stays at the top.
            if (totalItems <= 1) return@derivedStateOf 0f
            (listState.firstVisibleItemIndex.toFloat() / (totalItems - 1).coerceAtLeast(1)).coerceIn(0f, 1f)
        }
    }
    var isDragging by remember { mutableStateOf(false) }
    var dragProgress by remember { mutableStateOf(0f) }
    // While dragging, the thumb follows the finger rather than waiting for the list to catch up.
    val currentProgress = if (isDragging) dragProgress else scrollProgress

    Box(
        modifier = Modifier
            .fillMaxHeight()
            .pointerInput(totalItems) {
                // Keyed on totalItems so the detector restarts with the current count. Pointer
                // offsets are in pixels, so the dp height is converted with density. With 101
                // items and the finger halfway down, index (100 * 0.5).toInt() = 50 is requested.
                // Cancel ends the drag just as a normal release does.
                detectDragGestures(
                    onDragStart = { offset ->
                        isDragging = true
                        onDragStart()
                        val trackHeightPx = with(density) { availableHeight.dp.toPx() }
                        dragProgress = (offset.y / trackHeightPx).coerceIn(0f, 1f)
                        // Map the track fraction to an item index
                        onScrollTo(((totalItems - 1) * dragProgress).toInt())
                    },
                    onDragEnd = { isDragging = false; onDragEnd() },
                    onDragCancel = { isDragging = false; onDragEnd() },
                    onDrag = { change, _ ->
                        change.consume()
                        val trackHeightPx = with(density) { availableHeight.dp.toPx() }
                        dragProgress = (change.position.y / trackHeightPx).coerceIn(0f, 1f)
                        onScrollTo(((totalItems - 1) * dragProgress).toInt())
                    }
                )
            }
    ) {
        val thumbHeightDp = 36f
        // The thumb travels over the height minus its own 36dp, so on a 500dp track at progress
        // 0.5 it sits 232dp from the top.
        val thumbOffsetDp = (availableHeight - thumbHeightDp) * currentProgress

        Box(
            contentAlignment = androidx.compose.ui.Alignment.Center,
            modifier = Modifier
                .align(androidx.compose.ui.Alignment.TopEnd)
                .padding(top = thumbOffsetDp.dp, end = 4.dp)
                .size(width = 20.dp, height = thumbHeightDp.dp)
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(10.dp))
                .border(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.3f), RoundedCornerShape(10.dp))
        ) {
            Icon(
                Icons.Default.DragHandle, contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
