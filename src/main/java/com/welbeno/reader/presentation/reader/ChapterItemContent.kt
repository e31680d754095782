/*
 * Renders one chapter row of a lazy list. The chapter at idx is drawn as full-width clickable
 * text, in OrangePrimary and bold when its id equals currentChapterId, followed by a thin divider.
 * Tapping the row passes that chapter to onChapterClick.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.presentation.main.theme.OrangePrimary

class ChapterItemContent(
    private val items: List<Chapter>,
    private val currentChapterId: String,
    private val onChapterClick: (Chapter) -> Unit,
) {

    @Composable
    operator fun invoke(item: LazyItemScope, idx: Int) {
        // idx must lie within items; an out-of-range index throws.
        val chapter = items[idx]
        // Every chapter whose id matches is highlighted, so duplicate ids would highlight several
        // rows.
        val isCurrent = chapter.id == currentChapterId
        val textColor = if (isCurrent) OrangePrimary else Color.White
        val textStyle = MaterialTheme.typography.bodyMedium
        val fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.Normal
        val bg = Modifier
            .fillMaxWidth()
        // The lambda is keyed on the callback and the chapter, so each row keeps a stable lambda
        // until either changes.
        val chapterClickLambda = remember(onChapterClick, chapter) {
            { onChapterClick(chapter) }
        }
        val textMod = bg
            .clickable(onClick = chapterClickLambda)
            .padding(horizontal = 16.dp, vertical = 12.dp)

        Text(
            text = chapter.name,
            color = textColor,
            style = textStyle,
            fontWeight = fontWeight,
            modifier = textMod,
        )
        val divBg = Modifier
            .fillMaxWidth()
            .height(0.5.dp)
        // A full-width box 0.5 dp high serves as the separator below every row, including the
        // last.
        Box(modifier = divBg.background(Color(0xFF333333), RectangleShape))
    }
}
