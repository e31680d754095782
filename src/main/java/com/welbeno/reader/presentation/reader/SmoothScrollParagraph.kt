/*
 * Draws one paragraph of chapter text as a lazy-list item. The paragraph is picked by index from
 * the list given when the object is built.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class SmoothScrollParagraph(
    private val paragraphs: List<String>,
    private val uiState: BookReaderUiState,
    private val textColor: Color
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must be between 0 and paragraphs.size - 1. Any other value makes the lookup
        // throw IndexOutOfBoundsException.
        val paragraph = paragraphs[index]
        // The line height is the font size times lineSpacing. For example, 18 × 1.5 gives 27 sp.
        Text(
            text = paragraph,
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 5.dp),
            color = textColor,
            fontSize = uiState.fontSize.sp,
            lineHeight = (uiState.fontSize * uiState.lineSpacing).sp
        )
    }
}
