/*
 * Renders a full-width clickable row as a lazy-list item, with a centered label showing the book's
 * total chapter count. Tapping the row opens the chapter list screen, with a route built from the
 * separately passed book id and the book's name.
 */
package com.welbeno.reader.presentation.book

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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.Book
import com.welbeno.reader.domain.model.BookDetail
import com.welbeno.reader.presentation.main.Screen
import com.welbeno.reader.presentation.main.theme.AppDesign

// ── "查看全部 N 章" ────────────────────────────────────

internal class ViewAllChaptersItem(
    private val navController: NavController,
    private val bookId: String,
    private val book: Book,
    private val detail: BookDetail,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The clickable modifier comes before padding, so the tap area also covers the 16 dp and
        // 14 dp padding around the text, not only the label itself.
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickable { navController.navigate(Screen.BookChapterList.createRoute(bookId, book.name)) }
                .padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The count comes from detail.chapters.size, so a detail holding 120 chapters puts 120
            // in the label.
            Text("查看全部 ${detail.chapters.size} 章", color = AppDesign.primary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
