/*
 * Draws the chapter download screen from a BookDownloadUiState held in a Compose State: a header
 * with chapter counts and a sort toggle, a lazy list of chapter rows, and two floating scroll
 * buttons. Taps go out through the view model (toggleSort, toggleChapterSelection) or the
 * NavController. The view model's answers come back only through the new uiState values that
 * recompose the screen. The caller owns the LazyListState and the coroutine scope, so the scroll
 * buttons and the list share one scroll position.
 */
package com.welbeno.reader.presentation.download

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Sort
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welbeno.reader.presentation.common.LoadingView
import com.welbeno.reader.presentation.main.Screen
import kotlinx.coroutines.launch

/**
 * Takes uiState as a State rather than a plain value, so each child that reads uiState.value
 * recomposes itself when the state changes. The caller must pass a scope that stays alive as long
 * as this content, because the scroll animations run in it.
 */
@Composable
internal fun BookDownloadContent(
    padding: PaddingValues,
    uiState: State<BookDownloadUiState>,
    viewModel: BookDownloadViewModel,
    listState: LazyListState,
    navController: NavController,
    bookId: String,
    scope: kotlinx.coroutines.CoroutineScope,
) {
    // The spinner replaces the screen only while loading with no chapters yet. On a reload that
    // already has chapters, the old list stays visible instead of flashing a loader.
    if (uiState.value.isLoading && uiState.value.chapters.isEmpty()) {
        LoadingView()
        return
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header text adds the downloaded count only when some chapters are downloaded. For
        // example, 120 chapters with 5 downloaded gives "全部章节  共120章  已下载5章", and with none
        // downloaded it gives "全部章节  共120章".
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // 全部章节
            Text(
                text = "全部章节  共${uiState.value.totalChapterCount}章" +
                        if (uiState.value.downloadedChapterIds.isNotEmpty())
                            "  已下载${uiState.value.downloadedChapterIds.size}章" else "",
                modifier = Modifier.weight(1f),
                color = Color(0xFF888888),
                fontSize = 11.sp
            )

            // 排序切换
            Row(
                modifier = Modifier.clickable { viewModel.toggleSort() },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    Icons.Default.Sort,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = Color(0xFF888888)
                )
                Spacer(Modifier.width(2.dp))
                Text(
                    text = if (uiState.value.sortAscending) "倒序" else "正序",
                    color = Color(0xFF888888),
                    fontSize = 11.sp
                )
            }
        }

        // ── 章节列表 ──
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The list and the button column are children of the same Box. The buttons come later,
            // so they are drawn on top of the list at its right edge and do not scroll with it.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState
            ) {
                // Keying items by chapter id lets Compose keep each row's state when toggleSort
                // reorders the list. LazyColumn rejects duplicate keys, so chapter ids must be
                // unique within the list.
                items(
                    uiState.value.chapters,
                    key = { it.id }
                ) { chapter ->
                    ChapterItem(
                        chapter = chapter,
                        navController = navController,
                        bookId = bookId,
                        viewModel = viewModel,
                        uiState = uiState,
                    )
                }
            }

            // 浮动按钮
            Column(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // animateScrollToItem is a suspend function, so the click launches it in the
                // caller's scope rather than calling it directly.
                FloatingScrollBtn(
                    icon = Icons.Default.ArrowUpward,
                    onClick = { scope.launch { listState.animateScrollToItem(0) } }
                )
                FloatingScrollBtn(
                    icon = Icons.Default.ArrowDownward,
                    onClick = {
                        scope.launch {
                            // The coercion keeps the index valid for an empty list. A size of 0
                            // gives -1, which becomes 0, while a size of 50 scrolls to index 49.
                            listState.animateScrollToItem((uiState.value.chapters.size - 1).coerceAtLeast(0))
                        }
                    }
                )
            }
        }
    }
}

// ═════════════════════════════════════════════════════════………
// 章节列表项
// ═════════════════════════════════════════════════════════………

@Composable
private fun ChapterItem(
    chapter: com.welbeno.reader.domain.model.Chapter,
    navController: NavController,
    bookId: String,
    viewModel: BookDownloadViewModel,
    uiState: androidx.compose.runtime.State<BookDownloadUiState>,
) {
    // A chapter whose download failed after the worker's three retries counts as uncacheable. Its
    // title is greyed, its label turns red, and its checkbox and row click are disabled.
    val isNoCache = uiState.value.failedChapterIds.contains(chapter.id)

    // Each row combines the title, a status label and a selection checkbox. Selection is only read
    // from uiState here, and the change itself is left to the view model.
    ListItem(
        headlineContent = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = chapter.name,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    color = if (isNoCache) Color(0xFF6B7280) else Color(0xFFF3F4F6),
                    fontSize = 13.sp,
                    modifier = Modifier.weight(1f)
                )
                // The failure check comes first, so a chapter id found in both failedChapterIds
                // and downloadedChapterIds shows the failure label. A chapter in neither set gets
                // an empty label, so the green colour has nothing to draw.
                Text(
                    text = when {
                        isNoCache -> "✗ 无法缓存"
                        uiState.value.downloadedChapterIds.contains(chapter.id) -> "✓ 已缓存"
                        else -> ""
                    },
                    color = if (isNoCache) Color(0xFFDC2626) else Color(0xFF4CAF50),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        },
        leadingContent = {
            Checkbox(
                checked = uiState.value.selectedChapterIds.contains(chapter.id),
                onCheckedChange = { viewModel.toggleChapterSelection(chapter.id) },
                enabled = !isNoCache,
                modifier = Modifier.size(20.dp)
            )
        },
        modifier = Modifier.clickable(
            enabled = chapter.id.isNotEmpty() && !isNoCache
        ) {
            // The row click can only reach this line when the chapter id is non-empty, so the
            // reader route is never built with an empty id. The checkbox makes no such id check
            // and is gated only by the failure state.
            navController.navigate(Screen.BookReader.createRoute(bookId, chapter.id))
        }
    )
}
