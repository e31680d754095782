/*
 * Builds the item lambda for a lazy chapter list. For each index, it looks up the chapter in the
 * already sorted list, highlights the row if it is the current chapter, and may show a
 * read-progress label under the name. Progress comes from computeChapterProgress, which receives
 * the current chapter id, the overall progress and the full chapter list from uiState. Tapping a
 * row passes that chapter's id to onChapterClick.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.presentation.main.theme.orangePrimary

/**
 * itemIndex must be a valid index into sorted, otherwise the lookup throws
 * IndexOutOfBoundsException.
 */
internal fun ChapterListItemContent(
    sorted: List<Chapter>,
    uiState: BookReaderUiState,
    onChapterClick: (String) -> Unit
): @Composable LazyItemScope.(Int) -> Unit =
    { itemIndex: Int ->
        val chapter = sorted[itemIndex]
        val isCurrent = chapter.id == uiState.currentChapterId
        val chapterPercent = computeChapterProgress(chapter.id, uiState.currentChapterId, uiState.progress, uiState.chapters)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onChapterClick(chapter.id) }
                .padding(horizontal = 16.dp, vertical = 14.dp)
        ) {
            Text(
                text = chapter.name,
                color = if (isCurrent) orangePrimary else MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The current chapter shows a percentage only when its progress is above zero; toInt
            // truncates, so 0.376 is shown as 37. Any other chapter gets the plain label only when
            // its progress is at least 1.
            if (isCurrent && chapterPercent > 0f) {
                Spacer(Modifier.height(4.dp))
                Text("已读 ${(chapterPercent * 100).toInt()}%", color = orangePrimary, fontSize = 11.sp)
            } else if (chapterPercent >= 1f && !isCurrent) {
                Spacer(Modifier.height(4.dp))
                Text("已读", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
            }
        }
    }
