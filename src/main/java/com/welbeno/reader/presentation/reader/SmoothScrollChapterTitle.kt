/*
 * Draws the chapter name as a bold heading item in the scrolling reader. Its size comes from the
 * reader's font-size setting.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.welbeno.reader.domain.model.ChapterContent

class SmoothScrollChapterTitle(
    private val content: ChapterContent,
    private val uiState: BookReaderUiState,
    private val textColor: Color
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The heading is 4 sp bigger than the body text, which uses uiState.fontSize directly. For
        // example, a font size of 18 gives a 22 sp title.
        Text(
            text = content.chapterName,
            modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 20.dp),
            color = textColor,
            fontSize = (uiState.fontSize + 4).sp,
            fontWeight = FontWeight.Bold
        )
    }
}
