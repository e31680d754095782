/*
 * Draws the chapter download screen from the ComicDownloadUiState held in uiState: a header row, a
 * three-column chapter grid and two floating scroll buttons. The class takes its collaborators
 * once in the constructor and draws through invoke, so a caller builds an instance and calls it
 * like a composable, passing the padding it wants applied. Reading uiState.value during
 * composition subscribes this UI, so each new state from the view model redraws the header, the
 * cell colors and which cells can be tapped. User actions go back out only through
 * viewModel.toggleSort, viewModel.downloadChapter and scroll calls on gridState launched in scope.
 */
package com.welbeno.reader.presentation.download

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Sort
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.presentation.common.LoadingView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the state, view model, grid scroll state and coroutine scope that every part of the screen
 * shares; gridState comes from the caller rather than being created here, so the caller owns the
 * scroll position.
 */
internal class ComicDownloadScreenContent(
    private val uiState: State<ComicDownloadUiState>,
    private val viewModel: ComicDownloadViewModel,
    private val gridState: LazyGridState,
    private val navController: NavController,
    private val comicId: String,
    private val scope: CoroutineScope,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The spinner replaces the screen only on a first load with no chapters; if chapters are
        // already present while isLoading is true, the grid stays visible with the current list.
        if (uiState.value.isLoading && uiState.value.chapters.isEmpty()) {
            LoadingView()
            return
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Joins a fixed label, the total count and updateDate with two spaces between
                // each, so totalChapterCount 120 puts "共120话" in the middle; weight(1f) gives this
                // text the leftover width and keeps the sort control at the right edge.
                Text(
                    text = "缓存目录列表  " +
                        "共${uiState.value.totalChapterCount}话  " +
                        uiState.value.updateDate,
                    modifier = Modifier.weight(1f),
                    color = Color(0xFF888888),
                    fontSize = 11.sp,
                )
                // The icon and label form one tap target; the tap only asks the view model, and
                // the label changes once it emits a new sortAscending.
                Row(
                    modifier = Modifier.clickable { viewModel.toggleSort() },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Default.Sort,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = Color(0xFF888888),
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    // The label depends only on sortAscending: true shows 倒序 and false shows 正序.
                    Text(
                        text = if (uiState.value.sortAscending) "倒序" else "正序",
                        color = Color(0xFF888888),
                        fontSize = 11.sp,
                    )
                }
            }

            Box(modifier = Modifier.fillMaxSize()) {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier.fillMaxSize(),
                    state = gridState,
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Keying by chapter.id keeps each cell's identity when the list is re-sorted;
                    // lazy grid keys must be unique, so two chapters sharing an id would make the
                    // grid throw.
                    items(
                        items = uiState.value.chapters,
                        key = { chapter -> chapter.id },
                    ) { chapter ->
                        val isDownloaded = uiState.value.downloadedChapterIds.contains(chapter.id)
                        val isDownloading = uiState.value.downloadingChapterIds.contains(chapter.id)
                        // Pending tasks are filed under downloadingChapterIds by the view model.
                        val isPending = uiState.value.downloadingChapterIds.contains(chapter.id)
                        // Downloaded takes precedence over downloading.
                        val bgColor = when {
                            // Each of the three when blocks tests the same two flags in the same
                            // order, so a cell's background, border and text color always come
                            // from one state, and a cell in neither set falls through to the else
                            // colors.
                            isDownloaded -> Color(0xFF2E2E2E)
                            isDownloading -> Color(0xFF3A4A6B)
                            else -> Color(0xFF1E1E1E)
                        }
                        val borderColor = when {
                            isDownloaded -> Color(0xFF4A4A4A)
                            isDownloading -> Color(0xFF5A7AAB)
                            else -> Color(0xFF3A3A3A)
                        }
                        val textColor = when {
                            isDownloaded -> Color(0xFF888888)
                            isDownloading -> Color.White
                            else -> Color(0xFF555555)
                        }
                        // Clip comes before background so the fill follows the rounded shape, and
                        // padding comes after clickable so the padded area also takes taps; the
                        // tap is enabled only for chapters in neither downloadedChapterIds nor
                        // downloadingChapterIds.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(6.dp))
                                .background(bgColor)
                                .border(0.5.dp, borderColor, RoundedCornerShape(6.dp))
                                .clickable(enabled = !isDownloaded && !isDownloading && !isPending) {
                                    // Nothing changes locally on tap; the cell turns disabled only
                                    // after the view model adds its id to one of the two sets.
                                    viewModel.downloadChapter(chapter)
                                }
                                .padding(vertical = 10.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            // A single line keeps every cell the same height so rows line up;
                            // longer titles are cut off.
                            Text(
                                text = normalizeChapterTitle(chapter.name),
                                color = textColor,
                                fontSize = 12.sp,
                                textAlign = TextAlign.Center,
                                maxLines = 1,
                            )
                        }
                    }
                }

                // Declared after the grid inside the same Box, so these buttons draw on top of it,
                // centered vertically at the right edge.
                Column(
                    modifier = Modifier
                        .align(androidx.compose.ui.Alignment.CenterEnd)
                        .padding(end = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    FloatingScrollButton(
                        {
                            Icon(
                                imageVector = Icons.Default.ArrowUpward,
                                contentDescription = null,
                            )
                        },
                        {
                            // animateScrollToItem suspends, so it runs in the passed scope; index
                            // 0 is the first cell in whatever order the list currently has.
                            scope.launch { gridState.animateScrollToItem(0) }
                        },
                    )
                    FloatingScrollButton(
                        {
                            Icon(
                                imageVector = Icons.Default.ArrowDownward,
                                contentDescription = null,
                            )
                        },
                        {
                            // The size is read when the button is tapped, not when it is composed,
                            // so it matches the current list: with 10 chapters the target is index
                            // 9, the only cell in the fourth row of three columns.
                            scope.launch {
                                // Jump to the last chapter cell, if there is one
                                val count = uiState.value.chapters.size
                                // An empty list skips the call, since count - 1 would be -1.
                                if (count > 0) {
                                    gridState.animateScrollToItem(count - 1)
                                }
                            }
                        },
                    )
                }
            }
        }
    }
}
