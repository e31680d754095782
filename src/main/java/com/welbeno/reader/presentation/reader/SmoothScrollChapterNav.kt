/*
 * Draws a row with previous-chapter and next-chapter links as one lazy-list item. Each link is
 * coloured and made clickable according to whether the chapter content has a neighbour in that
 * direction. The navigation callbacks are passed in when the object is built, and they run only
 * when a link is tapped.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.welbeno.reader.domain.model.ChapterContent
import com.welbeno.reader.presentation.main.theme.orangePrimary

/**
 * invoke is an extension on LazyItemScope, so calling it needs both this instance and an item
 * scope in reach. For example, inside an item block you can write with(nav) { invoke() }.
 */
class SmoothScrollChapterNav(
    private val content: ChapterContent,
    private val textColor: Color,
    private val onPrevChapter: () -> Unit,
    private val onNextChapter: () -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 40.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // With no previous chapter, the label is drawn at 30% of the text colour's alpha. The
            // clickable modifier is also left off, so a tap does nothing.
            val prevColor = if (content.prevChapterId != null) orangePrimary else textColor.copy(alpha = 0.3f)
            Text(
                "< 上一章",
                color = prevColor,
                fontSize = 15.sp,
                modifier = if (content.prevChapterId != null) Modifier.clickable(onClick = onPrevChapter) else Modifier
            )
            // The next-chapter link follows the same rule, based on nextChapterId. This is the
            // same check that lets auto-scroll move on to the next chapter.
            val nextColor = if (content.nextChapterId != null) orangePrimary else textColor.copy(alpha = 0.3f)
            Text(
                "下一章 >",
                color = nextColor,
                fontSize = 15.sp,
                modifier = if (content.nextChapterId != null) Modifier.clickable(onClick = onNextChapter) else Modifier
            )
        }
    }
}
