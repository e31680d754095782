/*
 * Draws one book of a lazy grid as a full-width cover card and opens that book's detail route when
 * the card is tapped.
 */
package com.welbeno.reader.presentation.book

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.Book
import com.welbeno.reader.presentation.common.CoverPosterCard
import com.welbeno.reader.presentation.main.Screen

class BookGridItemContent(
    private val items: List<Book>,
    private val navController: NavController,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index comes from the grid's item count, so it must stay below items.size.
        val book = items[index]
        CoverPosterCard(
            cover = book.cover, title = book.name, subtitle = book.author,
            rating = book.rating,
            badge = if (book.status == 1) "连载" else "完结",
            onClick = { navController.navigate(Screen.BookDetail.createRoute(book.id)) },
            fillWidth = true
        )
    }
}
