/*
 * Shows the user's reading history as a scrolling list, with a loading or empty view in its place
 * when no records are held yet. The list, loading flag, paging flag and one-shot message all come
 * from the view model's state flow. Each row's tap picks an audio, text-book or comic destination
 * from contentType and chapterId. A footer row asks the view model for the next page whenever it
 * is composed. Clearing all history goes through a confirmation dialog whose visibility is local
 * screen state.
 */
package com.welbeno.reader.presentation.operational

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.welbeno.reader.presentation.common.AppTopBar
import com.welbeno.reader.presentation.common.ConfirmDialog
import com.welbeno.reader.presentation.common.EmptyStateView
import com.welbeno.reader.presentation.common.LoadingView
import com.welbeno.reader.presentation.main.Screen
import com.welbeno.reader.presentation.main.theme.AppDesign
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.ranges.coerceAtLeast

/**
 * 阅读历史页
 */
@Composable
fun ReadingHistoryScreen(
    navController: NavController,
    viewModel: ReadingHistoryViewModel = hiltViewModel()
) {
    // Every new state emitted by the view model recomposes the screen, so the list, footer and
    // top-bar action all follow the latest records.
    val uiState by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Held with remember rather than rememberSaveable, so an open dialog closes if the activity is
    // recreated.
    var showClearDialog by remember { mutableStateOf(false) }

    // The effect restarts only when the message value changes. clearMessage runs after the
    // snackbar is dismissed, so a later message with the same text can show again. If the message
    // changes while a snackbar is up, the running effect is cancelled and its clearMessage call is
    // skipped.
    LaunchedEffect(uiState.message) {
        uiState.message?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.clearMessage()
        }
    }

    // Both buttons reset the flag; confirming also starts the clear in the view model, so the
    // dialog closes without waiting for the result.
    if (showClearDialog) {
        ConfirmDialog(
            title = "清空历史记录",
            message = "确定要清空所有阅读历史吗？此操作不可恢复。",
            onConfirm = {
                viewModel.clearHistory()
                showClearDialog = false
            },
            onDismiss = { showClearDialog = false }
        )
    }

    Scaffold(
        topBar = {
            AppTopBar(
                title = "阅读历史",
                onBack = { readingHistoryScreenBack(navController) },
                actions = {
                    if (uiState.records.isNotEmpty()) {
                        // The action appears only while at least one record is loaded, so an empty
                        // history offers nothing to clear.
                        IconButton(onClick = { showClearDialog = true }) {
                            Text(
                                text = "清空",
                                color = MaterialTheme.colorScheme.error,
                                style = MaterialTheme.typography.labelMedium
                            )
                        }
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = AppDesign.bgScreen
    ) { padding ->
        when {
            // A full-screen spinner appears only before any record is loaded; while a later page
            // loads, the existing list stays on screen.
            uiState.isLoading && uiState.records.isEmpty() -> {
                LoadingView()
            }
            // Reached when loading has ended with no records, or when isLoading is false from the
            // start.
            uiState.records.isEmpty() -> {
                EmptyStateView(message = "暂无阅读记录")
            }
            else -> {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                ) {
                    // The key joins type, content id and chapter id, so every record needs a
                    // distinct combination of the three; LazyColumn rejects duplicate keys at
                    // runtime.
                    items(
                        items = uiState.records,
                        key = { "${it.contentType}_${it.contentId}_${it.chapterId}" }
                    ) { record ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(onClick = {
                                    if (record.contentType == 3) {
                                        // 音频：跳转到听书详情页
                                        val bookId = record.contentId.toIntOrNull()
                                        // Audio ids must parse as a positive Int. For example,
                                        // "12" opens the audio detail for 12, while "abc", "0" or
                                        // "-3" make the tap do nothing.
                                        if (bookId != null && bookId > 0) {
                                            navController.navigate(Screen.AudioDetail.createRoute(bookId))
                                        }
                                    } else if (record.contentType == 2 && record.chapterId.isNotBlank() && record.chapterId != "0") {
                                        // For text books (type 2), a chapter id that is not blank
                                        // and not "0" opens the reader at that chapter.
                                        navController.navigate(
                                            Screen.BookReader.createRoute(
                                                record.contentId,
                                                record.chapterId
                                            )
                                        )
                                    } else if (record.contentType == 2) {
                                        // A text book with no usable chapter opens its detail page
                                        // instead.
                                        navController.navigate(Screen.BookDetail.createRoute(record.contentId))
                                    } else if (record.chapterId.isNotBlank() && record.chapterId != "0") {
                                        // Every other type is handled as a comic and opens the
                                        // reader at the saved page. The page is clamped so that,
                                        // for example, -1 opens page 0.
                                        navController.navigate(
                                            Screen.ComicReader.createRoute(
                                                record.contentId,
                                                record.chapterId,
                                                record.page.coerceAtLeast(0)
                                            )
                                        )
                                    } else {
                                        // A comic with a blank or "0" chapter falls back to its
                                        // detail page.
                                        navController.navigate(Screen.ComicDetail.createRoute(record.contentId))
                                    }
                                })
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // DESIGN: 封面 56×75
                            AsyncImage(
                                model = record.cover,
                                contentDescription = record.contentName,
                                modifier = Modifier
                                    .size(width = 56.dp, height = 75.dp)
                                    .clip(RoundedCornerShape(4.dp))
                                    .background(MaterialTheme.colorScheme.surfaceVariant),
                                contentScale = ContentScale.Crop
                            )

                            Spacer(modifier = Modifier.width(12.dp))

                            // 信息列
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    text = record.contentName,
                                    style = MaterialTheme.typography.bodyMedium,
                                    fontWeight = FontWeight.Medium,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis
                                )

                                Spacer(modifier = Modifier.height(4.dp))

                                // 显示阅读位置
                                val readInfo = buildString {
                                    if (record.contentType == 3) {
                                        // 音频：显示「听到」
                                        append("听到: ")
                                        // Only an empty name is replaced; a name made of spaces is
                                        // shown as it is.
                                        append(record.chapterName.ifEmpty { "未知章节" })
                                    } else {
                                        // 漫画/文字本：显示「读到」
                                        append("读到: ")
                                        append(record.chapterName.ifEmpty { "未知章节" })
                                        // 漫画有页数，文字本没有
                                        if (record.contentType != 2 && record.page > 0) {
                                            // Pages are stored from zero and shown from one, so
                                            // page 4 reads as "第5页". Page 0 adds nothing, and text
                                            // books and audio never show a page.
                                            append(" 第${record.page + 1}页")
                                        }
                                    }
                                    // The latest-chapter suffix is added for every content type
                                    // whenever the name is non-empty.
                                    if (record.latestChapterName.isNotEmpty()) {
                                        append("  |  更新至: ${record.latestChapterName}")
                                    }
                                }
                                Text(
                                    text = readInfo,
                                    style = MaterialTheme.typography.bodySmall,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis
                                )

                                Spacer(modifier = Modifier.height(2.dp))

                                // 格式化阅读时间
                                Text(
                                    text = formatReadTime(record.readTime),
                                    style = MaterialTheme.typography.labelSmall,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant
                                )
                            }
                        }
                        // The 84dp inset is 16dp row padding plus the 56dp cover plus the 12dp
                        // spacer, so the divider starts under the text column.
                        HorizontalDivider(modifier = Modifier.padding(start = 84.dp))
                    }

                    // 加载更多
                    if (uiState.hasMore) {
                        // The footer exists only while hasMore is true. Its effect calls loadMore
                        // each time this item enters composition, which happens when the list is
                        // scrolled to its end.
                        item {
                            LaunchedEffect(Unit) {
                                viewModel.loadMore()
                            }
                            Text(
                                text = "加载中...",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * 格式化阅读时间，支持相对时间
 * @param timestamp 10位秒或13位毫秒时间戳
 */
private fun formatReadTime(timestamp: Long): String {
    // Zero or negative timestamps leave the time line blank.
    if (timestamp <= 0) return ""
    // 转换为毫秒
    val ms = if (timestamp < 10_000_000_000L) timestamp * 1000 else timestamp
    // Values below 10,000,000,000 are taken as seconds and multiplied by 1000, while 13-digit
    // millisecond values pass through unchanged. A timestamp in the future gives a negative diff
    // and shows as "刚刚".
    val diff = System.currentTimeMillis() - ms
    return when {
        diff < 60_000L -> "刚刚"
        // Integer division truncates. A diff of 119 minutes (7,140,000 ms) gives "1小时前", and
        // 7,200,000 ms gives "2小时前".
        diff < 3_600_000L -> "${diff / 60_000}分钟前"
        diff < 86_400_000L -> "${diff / 3_600_000}小时前"
        // The cutoff is 30 days. Older times switch to a yyyy-MM-dd date, formatted in the
        // device's default time zone.
        diff < 2_592_000_000L -> "${diff / 86_400_000}天前"
        else -> SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(ms))
    }
}

/**
 * Pops one back-stack entry. It is internal so that other screens in the module can reuse the same
 * back action.
 */
internal fun readingHistoryScreenBack(navController: NavController) {
    navController.popBackStack()
}
