/*
 * Renders the chapter section of a comic detail page: a header row and a horizontal strip of the
 * most recent chapters. The class takes its navigation, comic and state holders through its
 * constructor, and invoke draws them inside a lazy list item. It reads uiState.value while
 * composing, so the section redraws when the chapter list changes. It never opens the full chapter
 * sheet itself; it only sets showChapterSheet to true and leaves the caller to react to that flag.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.Comic
import com.welbeno.reader.presentation.main.theme.orangePrimary

class ComicDetailChapterSection(
    private val navController: NavController,
    private val comicId: String,
    private val comic: Comic,
    private val uiState: State<ComicDetailUiState>,
    private val showChapterSheet: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.colorScheme.surface,
                        RectangleShape,
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 标题栏
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 16.dp,
                            vertical = 10.dp,
                        ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only status 1 shows the ongoing label; any other value, including unknown ones,
                // shows the finished label.
                Text(
                    text = if (comic.status == 1) "连载中" else "已完结",
                    style =
                        MaterialTheme.typography.titleSmall.copy(
                            fontWeight = FontWeight.Bold,
                        ),
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The count is the size of the whole loaded chapter list, not just the six shown
                // below.
                Text(
                    text = "已更新${uiState.value.chapters.size}话",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                // The weighted spacer takes up all leftover width, which pushes the link text and
                // arrow to the right edge.
                Spacer(modifier = Modifier.weight(1f))
                // Only this text is clickable; the arrow icon next to it has no click handler and
                // no content description, so it is decorative.
                Text(
                    text = "全部章节",
                    modifier = Modifier.clickable { showChapterSheet.value = true },
                    color = orangePrimary,
                    fontSize = 12.sp,
                )
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = orangePrimary,
                )
            }

            // 章节列表（最近更新的章节在前）
            val chaptersList = uiState.value.chapters.takeLast(6).reversed()
            // If the list is empty, no row is drawn and only the bottom spacer stays. With fewer
            // than six chapters, all of them are shown. For example, with ten chapters, takeLast
            // gives indices 4 to 9, and reversed turns that into 9 down to 4.
            if (chaptersList.isNotEmpty()) {
                LazyRow(
                    modifier = Modifier.padding(bottom = 12.dp),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // A new ChapterItemContent is built for each item and then invoked with the
                    // row item's own scope and the index into the reversed list.
                    items(chaptersList.size) { index ->
                        ChapterItemContent(chaptersList, navController, comicId, comic)(this, index)
                    }
                }
            }

            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
