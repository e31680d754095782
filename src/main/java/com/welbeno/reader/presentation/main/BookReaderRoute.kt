/*
 * Reads the book id and the chapter id from the back-stack entry and opens the book reader at that
 * chapter, passing the navigation controller through.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.reader.BookReaderScreen

class BookReaderRoute(private val navController: NavHostController) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // Each id becomes an empty string when the argument bundle is null or lacks the key.
        val bookId = backStackEntry.arguments?.getString("bookId") ?: ""
        val chapterId = backStackEntry.arguments?.getString("chapterId") ?: ""
        BookReaderScreen(
            bookId = bookId,
            chapterId = chapterId,
            navController = navController
        )
    }
}
