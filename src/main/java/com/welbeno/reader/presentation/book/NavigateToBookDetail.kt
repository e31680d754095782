/*
 * Invoking this function object pushes the detail route, built from the id of the book captured at
 * construction.
 */
package com.welbeno.reader.presentation.book

import androidx.navigation.NavController
import com.welbeno.reader.domain.model.Book
import com.welbeno.reader.presentation.main.Screen

// Opens the detail screen of a recommended book.
internal class NavigateToBookDetail(
    private val navController: NavController,
    private val rec: Book,
) : () -> Unit {

    override fun invoke() {
        navController.navigate(Screen.BookDetail.createRoute(rec.id))
    }
}
