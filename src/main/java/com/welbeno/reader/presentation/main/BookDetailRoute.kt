/*
 * Takes the book id from the back-stack entry and shows the detail screen for that book. A null
 * argument bundle or a missing key gives an empty id instead of null.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.book.BookDetailScreen

class BookDetailRoute(private val navController: NavHostController) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val bookId = backStackEntry.arguments?.getString("bookId") ?: ""
        BookDetailScreen(
            bookId = bookId,
            navController = navController
        )
    }
}
