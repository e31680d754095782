/*
 * Draws the reader's bottom control panel: a page counter, previous and next chapter links, a page
 * slider, and an auto-play toggle, plus an extra control shown while auto-play is on. The caller
 * owns sliderPage and sliderDragging. The slider writes its fractional position into sliderPage,
 * which is rounded to a page index for both the counter and page jumps. A drag raises
 * sliderDragging and calls setScrubbing(true) on its first change, jumps live as the rounded index
 * changes, then on release snaps to a whole page, jumps once more and clears both flags. Every
 * other control reads uiState and forwards taps to the view model.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbeno.reader.presentation.main.theme.orangePrimary

/** 底部控制区：页码显示 + 章节切换 + 进度条 + 自动播放按钮 */
@Composable
internal fun AnimatedVisibilityScope.ComicReaderControls(
    sliderPage: MutableFloatState,
    uiState: State<ComicReaderUiState>,
    viewModel: ComicReaderViewModel,
    sliderDragging: MutableState<Boolean>
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .pointerInput(Unit) {
            }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // 当前页/总页数
        val position =
            (Math.rint(sliderPage.floatValue.toDouble())).toInt().coerceIn(
                0,
                (uiState.value.totalPages - 1).coerceAtLeast(0)
            )
        // The counter is 1-based and uses Math.rint, which rounds halves to even. So 4.6 shows
        // page 6, while 2.5 rounds to 2 and shows 3. The index is clamped to totalPages - 1,
        // floored at 0, so an empty chapter reads "1 / 0".
        Text(
            text = "" + (position + 1) + " / " + uiState.value.totalPages,
            color = Color.White,
            fontSize = 13.sp,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
        Spacer(Modifier.height(8.dp))
        // 进度条
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The link is gray and not clickable while prevChapterId is null, so goToPrevChapter
            // is only reachable when a previous chapter exists.
            val onPrev = { viewModel.goToPrevChapter() }
            Text(
                text = "\u4E0A\u4E00\u7AE0",
                color = if (uiState.value.prevChapterId != null) orangePrimary else Color.Gray,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .clickable(
                        enabled = uiState.value.prevChapterId != null,
                        onClick = onPrev
                    )
                    .padding(horizontal = 8.dp, vertical = 8.dp),
            )
            // The range runs from 0 to the last page index. With zero or one page it collapses to
            // 0..0. On release the position is snapped to the rounded index and jumpToPage is sent
            // even when that page is already current, and only then are the dragging and scrubbing
            // flags cleared.
            Slider(
                value = sliderPage.floatValue,
                onValueChange = { newVal ->
                    if (!sliderDragging.value) {
                        // Only the first change of a drag gets here, because sliderDragging stays
                        // true until release. This gives one setScrubbing(true) call per gesture.
                        sliderDragging.value = true
                        viewModel.setScrubbing(true)
                    }
                    val maxIdx = (uiState.value.totalPages - 1).coerceAtLeast(0)
                    sliderPage.floatValue = newVal.coerceIn(0f, maxIdx.toFloat())
                    val targetPage =
                        (Math.rint(sliderPage.floatValue.toDouble())).toInt()
                            .coerceIn(
                                0,
                                maxIdx
                            )
                    if (targetPage != uiState.value.currentPage) {
                        // A jump is sent only when the rounded index differs from currentPage.
                        // Sliding from 3.2 to 3.4 sends nothing, while 3.4 to 3.6 crosses the
                        // rounding point and jumps to index 4.
                        viewModel.jumpToPage(targetPage)
                    }
                },
                valueRange = 0f..(maxOf(
                    uiState.value.totalPages - 1,
                    0
                )).toFloat(),
                onValueChangeFinished = {
                    val maxIdx = (uiState.value.totalPages - 1).coerceAtLeast(0)
                    val targetPage =
                        (Math.rint(sliderPage.floatValue.toDouble())).toInt().coerceIn(
                            0,
                            maxIdx
                        )
                    sliderPage.floatValue = targetPage.toFloat()
                    viewModel.jumpToPage(targetPage)
                    sliderDragging.value = false
                    viewModel.setScrubbing(false)
                },
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp)
                    .padding(horizontal = 8.dp),
                colors = SliderDefaults.colors(
                    thumbColor = orangePrimary,
                    activeTrackColor = orangePrimary,
                    inactiveTrackColor = Color(0xFF555555)
                ),
            )
            // The round button is orange while auto-play is on and dark gray while it is off. Each
            // tap calls toggleAutoPlay, and uiState then recolours it.
            Box(
                Modifier
                    .size(36.dp)
                    .background(
                        if (uiState.value.autoPlay) orangePrimary else Color(0xFF333333),
                        CircleShape
                    )
                    .clickable(onClick = { viewModel.toggleAutoPlay() }),
                contentAlignment = Alignment.Center
            ) {
                // The icon and its content description both follow autoPlay: pause while playing,
                // play arrow otherwise.
                Icon(
                    imageVector = if (uiState.value.autoPlay) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                    contentDescription = if (uiState.value.autoPlay) "\u6682\u505C\u81EA\u52A8\u64AD\u653E" else "\u81EA\u52A8\u64AD\u653E",
                    tint = Color.White,
                    modifier = Modifier.size(20.dp)
                )
            }
            Spacer(Modifier.width(8.dp))
            // This mirrors the previous-chapter link and is enabled only while nextChapterId is
            // non-null.
            val onNext = { viewModel.goToNextChapter() }
            Text(
                text = "\u4E0B\u4E00\u7AE0",
                color = if (uiState.value.nextChapterId != null) orangePrimary else Color.Gray,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .clickable(
                        enabled = uiState.value.nextChapterId != null,
                        onClick = onNext
                    )
                    .padding(horizontal = 8.dp, vertical = 8.dp),
            )
        }
        // 自动播放开启时显示的附加控制
        AnimatedVisibility(visible = uiState.value.autoPlay) {
            // This row exists only while autoPlay is true, and AnimatedVisibility animates it in
            // and out. The value returned by ComicReaderSpeedSlider is invoked with this block's
            // AnimatedVisibilityScope.
            ComicReaderSpeedSlider(viewModel = viewModel, uiState = uiState)(this)
        }
    }
}
