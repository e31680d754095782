/*
 * Draws one lazy-grid cell for a book. The grid passes an index, the book is read from the
 * captured list, and its cover, name, author and rating go into the shared card with a click
 * handler bound to the navigation controller.
 */
package com.welbeno.reader.presentation.search

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.Book
import com.welbeno.reader.presentation.book.BookHomeBookClick
import com.welbeno.reader.presentation.common.ComicCard

internal class BookGridItem(
    private val items: List<Book>,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must be below the size of the list captured at construction, or the lookup
        // throws.
        val book = items[index]
        ComicCard(
            coverUrl = book.cover,
            title = book.name,
            author = book.author,
            rating = book.rating,
            onClick = BookHomeBookClick(navController = navController, book = book)
        )
    }
}
