/*
 * Draws one chapter entry in a book's chapter list: the chapter name, a tinted marker when it is
 * the last-read chapter, and an inset divider beneath. Tapping the row runs a NavigateToChapter
 * built from the controller, book id and chapter.
 */
package com.welbeno.reader.presentation.book

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.presentation.main.theme.AppDesign

@Composable
internal fun ChapterRow(
    items: List<Chapter>,
    index: Int,
    navController: NavController,
    bookId: String,
    uiState: State<BookDetailUiState>,
)
{
    // The index must lie within items, or this lookup throws.
    val chapter = items[index]
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = NavigateToChapter(navController, bookId, chapter))
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f leaves the marker its width, so long names ellipsize on one line.
        Text(
            text = chapter.name,
            modifier = Modifier.weight(1f),
            color = AppDesign.textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Reading uiState.value here makes the row recompose when lastReadChapterId changes; only
        // the matching chapter gets the marker.
        if (uiState.value.lastReadChapterId == chapter.id) {
            Surface(
                shape = RoundedCornerShape(6.dp),
                color = AppDesign.primary.copy(alpha = 0.12f),
            ) { }
        }
    }
    // The 16dp start inset matches the row padding, so the line starts under the name.
    HorizontalDivider(
        modifier = Modifier.padding(start = 16.dp),
        color = AppDesign.divider,
    )
}
