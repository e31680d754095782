/*
 * Draws a rounded, bordered "back to current" chip for the chapter drawer. Tapping it shows the
 * overlay, animates the list back to the current chapter, and hides the overlay 1500 ms after the
 * scroll ends. The pending hide lives in hideJob, a MutableState passed in by the caller. Each tap
 * cancels that job and stores its own, so only the latest tap's timer can clear the overlay.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/* 「回当前」按钮：点击后滚回当前章节，1500ms 后隐藏浮层 */
@Composable
internal fun ChapterTabContentOverlay(
    scope: CoroutineScope,
    drawerListState: LazyListState,
    sortedCurrentIdx: Int,
    hideJob: MutableState<Job?>,
    showOverlay: MutableState<Boolean>,
) {
    Box(
        modifier = Modifier
            .background(
                MaterialTheme.colorScheme.surface,
                RoundedCornerShape(20.dp),
            )
            .border(
                1.dp,
                MaterialTheme.colorScheme.outline.copy(alpha = 0.3f),
                RoundedCornerShape(20.dp),
            )
            .clickable {
                // Cancelling the earlier job first stops its delay from hiding the overlay partway
                // through this new scroll.
                hideJob.value?.cancel()
                // Set before launching so the overlay is visible for the whole scroll, even if an
                // earlier job already hid it.
                showOverlay.value = true
                hideJob.value = scope.launch {
                    // A negative index, such as -1, becomes 0, so the list scrolls to its first
                    // item instead of receiving an invalid position.
                    drawerListState.animateScrollToItem(sortedCurrentIdx.coerceAtLeast(0))
                    // animateScrollToItem suspends until the scroll finishes, so the 1500 ms
                    // countdown starts only after arrival.
                    delay(1500)
                    showOverlay.value = false
                }
            }
            .padding(horizontal = 14.dp, vertical = 8.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The icon has no contentDescription, so the text beside it is the chip's only label.
            Icon(
                Icons.Filled.MyLocation,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.size(14.dp),
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                "回当前",
                fontSize = 12.sp,
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}
