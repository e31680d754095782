/*
 * Reads the book id and the URL-encoded book name from the back-stack entry, decodes the name, and
 * shows the chapter list screen with the shared navigation controller.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.book.BookChapterListScreen

import java.net.URLDecoder

class BookChapterListRoute(private val navController: NavHostController) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val bookId = backStackEntry.arguments?.getString("bookId") ?: ""
        val bookName = backStackEntry.arguments?.getString("bookName") ?: ""
        // URLDecoder turns both "%20" and "+" into a space, so "My+Book" becomes "My Book".
        val decodedName = URLDecoder.decode(bookName, "UTF-8")
        BookChapterListScreen(
            bookId = bookId,
            bookName = decodedName,
            navController = navController
        )
    }
}
