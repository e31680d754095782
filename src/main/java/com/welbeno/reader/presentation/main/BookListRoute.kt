/*
 * Shows the book list screen and hands it the navigation controller held by this route. No
 * arguments are taken from the back-stack entry.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.book.BookListScreen

class BookListRoute(private val navController: NavHostController) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        BookListScreen(
            navController = navController
        )
    }
}
