/*
 * Shows the user's favorites as a three-column cover grid, with a row of filter chips above it.
 * State comes from FavoritesViewModel.uiState, and each resume asks the view model to refresh from
 * the server. Tapping a chip calls setFilter, and the chosen filter comes back through uiState.
 * The list is then narrowed here by contentType: 1 for COMIC, 2 for BOOK and 3 for AUDIO. Each
 * card's subtitle is built from the truncated read and latest chapter names, and a tap opens the
 * detail route that matches the content type.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavController
import com.welbeno.reader.presentation.common.CoverPosterCard
import com.welbeno.reader.presentation.common.EmptyStateView
import com.welbeno.reader.presentation.main.Screen
import com.welbeno.reader.presentation.main.theme.AppDesign

/**
 * 我的书架页面
 *
 * 支持按内容类型筛选：全部 / 漫画 / 小说 / 听书
 */
@Composable
fun BookshelfScreen(
    navController: NavController,
    viewModel: FavoritesViewModel = hiltViewModel()
) {
    // Filter and favorites are read from the same state snapshot, so the chip highlight and the
    // grid contents always agree.
    val uiState by viewModel.uiState.collectAsState()

    // Fires on every ON_RESUME, including the first display and the return from a detail screen,
    // so favorites changed elsewhere reappear. The Unit key stops recomposition from restarting
    // the effect, and the empty onPauseOrDispose block is required by the API but has nothing to
    // undo.
    LifecycleResumeEffect(Unit) {
        viewModel.refreshFromServer()
        onPauseOrDispose { }
    }

    // The view model stores only the chosen filter, and the filtered list is recomputed on each
    // recomposition. Items whose contentType is not 1, 2 or 3 appear only under ALL.
    val filtered = when (uiState.filter) {
        FavoriteFilter.ALL -> uiState.favorites
        FavoriteFilter.COMIC -> uiState.favorites.filter { it.contentType == 1 }
        FavoriteFilter.BOOK -> uiState.favorites.filter { it.contentType == 2 }
        FavoriteFilter.AUDIO -> uiState.favorites.filter { it.contentType == 3 }
    }

    // Pairs each chip label with its filter value, and the order of this list sets the chip order
    // on screen.
    val filters = listOf(
        "全部" to FavoriteFilter.ALL,
        "漫画" to FavoriteFilter.COMIC,
        "小说" to FavoriteFilter.BOOK,
        "听书" to FavoriteFilter.AUDIO
    )

    Scaffold(
        topBar = BookshelfScreenComposables.topBar,
        containerColor = AppDesign.bgScreen
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 筛选栏
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // A chip is selected when its value equals the current filter, so exactly one chip
                // is highlighted at a time.
                filters.forEach { (label, filterValue) ->
                    FilterTab(
                        text = label,
                        selected = uiState.filter == filterValue,
                        onClick = { viewModel.setFilter(filterValue) }
                    )
                }
            }

            // 书籍网格
            if (filtered.isEmpty()) {
                // Shown both when there are no favorites at all and when the current filter
                // matches none of them.
                EmptyStateView("暂无收藏，快去添加吧")
            } else {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // The key joins type and id, so a comic and a book that share an id still get
                    // distinct keys. Lazy grid keys must be unique, so a repeated type-and-id pair
                    // would fail.
                    items(
                        filtered,
                        key = { "${it.contentType}_${it.id}" }
                    ) { favorite ->
                        val progressText = buildChapterSubtitle(favorite.readName, favorite.latestChapter)
                        // Type 1 and unknown types get an empty badge string.
                        val typeBadge = when (favorite.contentType) {
                            2 -> "小说"
                            3 -> "听书"
                            else -> ""
                        }

                        CoverPosterCard(
                            cover = favorite.cover,
                            title = favorite.name,
                            subtitle = progressText,
                            badge = typeBadge,
                            onClick = {
                                when (favorite.contentType) {
                                    1 -> navController.navigate(Screen.ComicDetail.createRoute(favorite.contentId))
                                    2 -> navController.navigate(Screen.BookDetail.createRoute(favorite.contentId))
                                    // The audio route takes an Int, so contentId is parsed first,
                                    // and a non-numeric id makes the tap do nothing. Unknown types
                                    // fall through to the comic detail route.
                                    3 -> favorite.contentId.toIntOrNull()?.let {
                                        navController.navigate(Screen.AudioDetail.createRoute(it))
                                    }
                                    else -> navController.navigate(Screen.ComicDetail.createRoute(favorite.contentId))
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun FilterTab(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // A selected chip has a transparent surface, and the inner Box paints the gradient clipped to
    // the same chip shape. An unselected chip uses the card color with a 1dp divider border
    // instead.
    Surface(
        shape = AppDesign.shapeChip,
        color = if (selected) Color.Transparent else AppDesign.bgCard,
        modifier = Modifier.clickable(onClick = onClick),
        border = if (!selected) BorderStroke(1.dp, AppDesign.divider) else null
    ) {
        Box(
            modifier = if (selected) {
                Modifier.background(AppDesign.primaryGradient, AppDesign.shapeChip)
            } else Modifier
        ) {
                Text(
                    text = text,
                    color = if (selected) AppDesign.textOnPrimary else AppDesign.textPrimary,
                    fontSize = 13.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 7.dp)
                )
        }
    }
}

/**
 * 章节名超过 maxChars 个字符时截断并追加省略号
 */
private fun truncateChapter(name: String, maxChars: Int = 8): String {
    // A 10-character name with the default maxChars of 8 keeps its first 8 characters plus one
    // ellipsis character. A name of 8 characters or fewer is returned unchanged.
    return if (name.length > maxChars) name.take(maxChars) + "\u2026" else name
}

/**
 * 从阅读记录/最新章节中构建副标题，过长时自动截断
 */
private fun buildChapterSubtitle(readName: String, latestChapter: String): String {
    // Trimming first makes whitespace-only names count as empty, so they never produce a stray " -
    // " separator.
    val read = readName.trim()
    val latest = latestChapter.trim()
    return when {
        // For example, read "Chapter 1" and latest "Ch 20" give "Chapter … - Ch 20". Only the
        // first name exceeds 8 characters, so only it is cut.
        read.isNotEmpty() && latest.isNotEmpty() -> "${truncateChapter(read)} - ${truncateChapter(latest)}"
        latest.isNotEmpty() -> truncateChapter(latest)
        read.isNotEmpty() -> truncateChapter(read)
        else -> ""
    }
}
