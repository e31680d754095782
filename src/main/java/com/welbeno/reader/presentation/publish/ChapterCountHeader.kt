/*
 * Lazy-list header row: a divider, a small gap, then a bold title that shows the current chapter
 * count read from the shared UI state.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class ChapterCountHeader(
    private val uiState: State<PublishComicUiState>
) {

    @Composable
    fun LazyItemScope.Content() {
        HorizontalDivider()
        // The 4 dp spacer keeps the title row from touching the divider.
        Spacer(Modifier.height(4.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Reads uiState.value during composition, so the header recomposes when the chapter
            // list changes; with three chapters the parentheses show 3, with none they show 0.
            Text(
                text = "章节 (${uiState.value.chapters.size})",
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
