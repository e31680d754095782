/*
 * Draws the reader's bottom overlay: a progress row with previous and next chapter buttons around
 * a slider and percentage label, and a row of four tab buttons. Every tap or drag is forwarded to
 * the view model. The slider holds a local value that follows the finger and is passed to
 * jumpToProgress on each change, while outside progress updates are copied in only when no drag is
 * active. Tab labels are read from uiState on each recomposition, and the settings tab sets the
 * caller-owned showSettingsSheet flag to true before calling hideToolbar.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbeno.reader.domain.model.ChapterContent
import com.welbeno.reader.presentation.main.theme.OrangePrimary

/**
 * progress is read as a fraction in the slider's default 0 to 1 range, and content decides only
 * whether the chapter buttons are enabled.
 */
@Composable
internal fun AnimatedVisibilityScope.BookReaderBottomBar(
    viewModel: BookReaderViewModel,
    content: ChapterContent,
    progress: Float,
    uiState: State<BookReaderUiState>,
    showSettingsSheet: MutableState<Boolean>
) {
    // ── 底部浮层：进度条 + 4 个操作 TAB ──
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(BottomBarBg, shape = RectangleShape)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 进度条行
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // 上一章按钮
                IconButton(
                    onClick = { viewModel.goToPrevChapter() },
                    enabled = content.prevChapterId != null
                ) {
                    // The button is disabled while prevChapterId is null, so goToPrevChapter
                    // cannot be fired from here when there is no earlier chapter.
                    BackArrowIcon(content)()
                }

                // ── 进度条：拖拽时本地状态跟手，并实时跳转到对应进度 ──
                // progress 变化时由下方 LaunchedEffect 同步
                val isDragging = remember { mutableStateOf(false) }
                // Seeded once with the initial progress; later external values are synced by the
                // effect below.
                val sliderValue = remember { mutableStateOf(progress) }
                // The effect restarts each time progress changes. A value arriving mid-drag is
                // dropped, not queued, so after release the slider keeps the dragged position
                // until progress changes again.
                LaunchedEffect(progress) {
                    // 非拖拽状态时同步外部 progress 变化
                    if (!isDragging.value) {
                        sliderValue.value = progress
                    }
                }

                // Each move calls jumpToProgress at once, not only on release; the label to the
                // right truncates, so a value of 0.999 multiplies to 99.9 and shows 99%.
                Slider(
                    value = sliderValue.value,
                    onValueChange = {
                        if (!isDragging.value) {
                            // Only the first change of a drag sets the flag, so pauseAutoHide runs
                            // once per drag rather than on every move; onValueChangeFinished
                            // clears it and calls resumeAutoHide.
                            isDragging.value = true
                            viewModel.pauseAutoHide()
                        }
                        sliderValue.value = it
                        viewModel.jumpToProgress(it)
                    },
                    modifier = Modifier.weight(1f),
                    onValueChangeFinished = {
                        isDragging.value = false
                        viewModel.resumeAutoHide()
                    },
                    colors = SliderDefaults.colors(
                        thumbColor = OrangePrimary,
                        activeTrackColor = OrangePrimary,
                        inactiveTrackColor = Color(0xFF555555)
                    )
                )
                // 进度百分比显示
                Text(
                    text = "${(sliderValue.value * 100).toInt()}%",
                    color = Color.White,
                    fontSize = 11.sp,
                    modifier = Modifier.width(36.dp),
                    textAlign = TextAlign.End
                )

                // 下一章按钮
                IconButton(
                    onClick = { viewModel.goToNextChapter() },
                    enabled = content.nextChapterId != null
                ) {
                    // Mirrors the previous button: disabled while nextChapterId is null.
                    ForwardArrowIcon(content)()
                }
            }

            // 4 个 TAB 按钮行
            // [目录]│[讨论]│[日间]│[阅读设置]
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // 目录 TAB
                BottomBarButton(
                    icon = { FormatListBulletedIcon() },
                    label = "目录",
                    onClick = { viewModel.openChapterDrawer() }
                )
                // A count of zero or below shows the bare label; any positive count is passed
                // through formatCount and put in front of it.
                val commentLabel = if (uiState.value.commentCount > 0) {
                    "${formatCount(uiState.value.commentCount)}讨论"
                } else "讨论"
                BottomBarButton(
                    icon = { chatBubbleIconContent(uiState) },
                    label = commentLabel,
                    onClick = { viewModel.openCommentSheet() }
                )

                // 日间/夜间 TAB
                val themeLabel = if (uiState.value.theme == ReaderTheme.NIGHT) "日间" else "夜间"
                // Only NIGHT switches to PARCHMENT; every other theme switches to NIGHT, and the
                // label names the mode the tap will switch to.
                BottomBarButton(
                    icon = { nightModeIconContent(uiState) },
                    label = themeLabel,
                    onClick = {
                        val nextTheme = if (uiState.value.theme == ReaderTheme.NIGHT) {
                            ReaderTheme.PARCHMENT
                        } else {
                            ReaderTheme.NIGHT
                        }
                        viewModel.setTheme(nextTheme)
                    }
                )

                // 阅读设置 TAB
                BottomBarButton(
                    icon = { SettingsIcon() },
                    label = "阅读设置",
                    onClick = { showSettingsSheet.value = true; viewModel.hideToolbar() }
                )
            }
        }
}
