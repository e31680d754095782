/*
 * Renders a chapter panel made of a header row, with the chapter count and a sort toggle, and
 * below it a fixed-height 480dp scrolling list of chapter rows. All inputs arrive through the
 * constructor. The header reads the shared ComicDetailUiState, while the rows come from the
 * chapters list passed in at construction. Tapping the sort label calls the view model's
 * toggleChapterSort. Tapping a row runs a ChapterClickAction built from the nav controller, comic
 * id, that chapter and the showChapterSheet flag.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.presentation.main.theme.orangePrimary

/**
 * 章节列表面板
 *
 * 显示漫画的全部章节，支持正序/倒序切换（通过 [ComicDetailViewModel.toggleChapterSort]）。
 */
internal class ComicDetailSheetContent(
    private val chapters: List<Chapter>,
    private val navController: NavController,
    private val comicId: String,
    private val viewModel: ComicDetailViewModel,
    private val uiState: State<ComicDetailUiState>,
    private val showChapterSheet: MutableState<Boolean>
) {
    /**
     * Called like a function with a ColumnScope. Reading uiState.value during composition
     * subscribes this content to that State, so any change to the UI state recomposes the header.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Stacks three parts top to bottom, in this order: the header row, a divider, then the
        // list. Each part fills the available width.
        Column(modifier = Modifier.fillMaxWidth()) {
            // ── 标题栏：章节总数 + 排序切换 ──────────────────────────────
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The count comes from uiState.value.chapters, not from the chapters constructor
                // argument that feeds the list below, so header and rows draw on separate sources.
                // For example, 120 chapters in state reads "全部章节 (120话)".
                Text(
                    // 显示章节总数
                    text = "全部章节 (${uiState.value.chapters.size}话)",
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                )
                // The label mirrors chapterSortAsc: true shows the ascending label and false the
                // descending one. The click only calls toggleChapterSort; the rows here keep
                // whatever order the chapters list already has.
                Text(
                    // 排序状态文字：正序/倒序，点击循环切换
                    text = if (uiState.value.chapterSortAsc) "正序 ↑" else "倒序 ↓",
                    modifier = Modifier.clickable { viewModel.toggleChapterSort() },
                    color = orangePrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            // Uses the theme outline colour at full strength to separate the header from the list.
            // The per-row dividers below use the same colour at 30% alpha, so this line stands out
            // more.
            HorizontalDivider(color = MaterialTheme.colorScheme.outline)

            // ── 章节列表 ─────────────────────────────────────────────────
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(480.dp)
            ) {
                // No key is given, so rows are tracked by position; each row's click action is
                // built by ChapterClickAction, which also receives showChapterSheet.
                items(chapters) { chapter ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = ChapterClickAction(navController, comicId, chapter, showChapterSheet))
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // 章节名称，占据剩余宽度，单行省略
                        Text(
                            text = chapter.name,
                            modifier = Modifier.weight(1f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // VIP 标签：仅对非免费章节显示
                        if (!chapter.isFree) {
                            // The badge gets a 10% alpha tint of orangePrimary on a 3dp rounded
                            // shape, with full orangePrimary text. The background is applied
                            // before the padding, so the tint also covers the 6dp by 2dp padding
                            // around the text.
                            Text(
                                text = "VIP",
                                modifier = Modifier
                                    .background(
                                        orangePrimary.copy(alpha = 0.1f),
                                        RoundedCornerShape(3.dp)
                                    )
                                    .padding(horizontal = 6.dp, vertical = 2.dp),
                                color = orangePrimary,
                                fontSize = 10.sp
                            )
                        }
                    }
                    // 章节间分割线，左侧缩进对齐章节名称
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 16.dp),
                        color = MaterialTheme.colorScheme.outline.copy(alpha = 0.3f)
                    )
                }
            }
        }
    }
}
