/*
 * Shows the bookshelf screen, which is imported from the comic package. It passes on only the
 * navigation controller and ignores the entry's arguments.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.comic.BookshelfScreen

class BookshelfRoute(private val navController: NavHostController) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        BookshelfScreen(
            navController = navController
        )
    }
}
