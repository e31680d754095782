/*
 * Shows one book search result as a ComicCard with its cover, name, author and rating, and opens
 * the book detail route for its id on click.
 */
package com.welbeno.reader.presentation.search

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.Book
import com.welbeno.reader.presentation.common.ComicCard
import com.welbeno.reader.presentation.main.Screen

@Composable
internal fun BookResultItem(book: Book, navController: NavController) {
    ComicCard(
        coverUrl = book.cover, title = book.name, author = book.author, rating = book.rating,
        onClick = {
            navController.navigate(Screen.BookDetail.createRoute(book.id))
        }
    )
}
