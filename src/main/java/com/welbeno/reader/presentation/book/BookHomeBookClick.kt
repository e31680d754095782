/*
 * Navigates to one book's detail screen when invoked with no arguments, building the route from
 * that book's id through Screen.BookDetail.createRoute.
 */
package com.welbeno.reader.presentation.book

import androidx.navigation.NavController
import com.welbeno.reader.domain.model.Book
import com.welbeno.reader.presentation.main.Screen

class BookHomeBookClick(
    private val navController: NavController,
    private val book: Book
) : Function0<kotlin.Unit> {
    override fun invoke(): kotlin.Unit {
        navController.navigate(Screen.BookDetail.createRoute(book.id))
    }
}
