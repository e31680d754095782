/*
 * Draws a small rounded button with an icon and a fixed text label. Tapping it stops any pending
 * job in hideJob, forces showOverlay to true, and launches revealCurrentChapter on the captured
 * scope with the stored list state and index. The constructor captures the scope, list state,
 * index and two MutableState holders. invoke renders the button and sends clicks through
 * backToCurrentClickEntry to onBackToCurrentClick.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * hideJob and showOverlay are MutableState holders shared with the caller, so writes made here are
 * seen by anything else reading them.
 */
internal class BackToCurrentButton(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val currentIdx: Int,
    private val hideJob: MutableState<Job?>,
    private val showOverlay: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(visibilityScope: AnimatedVisibilityScope) {
        val containerMod = Modifier
            .background(Color(0xFF2A2A2A), RoundedCornerShape(20.dp))
            .border(1.dp, Color(0xFF444444), RoundedCornerShape(20.dp))
        val btnScope = scope
        val btnListState = listState
        val btnCurrentIdx = currentIdx
        val btnHideJob = hideJob
        val btnShowOverlay = showOverlay
        // remember keeps the same click lambda across recompositions until the scope, list state
        // or currentIdx changes, so clickable is not handed a fresh lambda on every pass.
        val onRestoreClick = remember(btnScope, btnListState, btnCurrentIdx) {
            { backToCurrentClickEntry(btnScope, btnHideJob, btnShowOverlay, btnListState, btnCurrentIdx) }
        }
        // clickable is applied before padding, so taps on the padded inset also count as clicks.
        val btnModifier = containerMod
            .clickable(onClick = onRestoreClick)
            .padding(horizontal = 14.dp, vertical = 8.dp)

        androidx.compose.foundation.layout.Box(
            modifier = btnModifier,
            contentAlignment = Alignment.TopStart,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = Icons.Filled.MyLocation,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = Color.White,
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    text = "回当前",
                    color = Color.White,
                    fontSize = 12.sp,
                )
            }
        }
    }

    private fun backToCurrentClickEntry(
        scope: CoroutineScope,
        hideJob: MutableState<Job?>,
        showOverlay: MutableState<Boolean>,
        listState: LazyListState,
        currentIdx: Int,
    ) {
        onBackToCurrentClick(scope, hideJob, showOverlay, listState, currentIdx)
    }

    private fun onBackToCurrentClick(
        scope: CoroutineScope,
        hideJob: MutableState<Job?>,
        showOverlay: MutableState<Boolean>,
        listState: LazyListState,
        currentIdx: Int,
    ) {
        // Any job held in hideJob is cancelled so it cannot run on after this click. A null value
        // means no job is pending and is skipped.
        hideJob.value?.cancel()
        showOverlay.value = true
        // revealCurrentChapter runs in a new coroutine on the captured scope, so the click handler
        // returns at once. It is also given showOverlay.
        scope.launch {
            revealCurrentChapter(listState, currentIdx, showOverlay)
        }
    }
}
