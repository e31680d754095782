/*
 * Draws the header row above the chapter text. A bold title fills the spare width, and the
 * content's current length sits beside it. Both come from the shared UI state.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

internal class EditChapterContentInfo(
    private val uiState: State<EditChapterUiState>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Reading the value subscribes this row to state changes, so the count updates on every
        // edit.
        val uiState = uiState.value
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the title take all the leftover width, which pushes the count to
                // the row's right edge.
                Text(
                    "章节内容", modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold,
                )
                // String.length counts UTF-16 units, so "abc" shows 3 and a character outside the
                // basic plane counts as 2.
                Text(
                    "${uiState.content.length} 字",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
    }
}
