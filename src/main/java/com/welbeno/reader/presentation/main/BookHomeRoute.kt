/*
 * Shows the book home screen with the navigation controller given at construction. It reads no
 * arguments from the back-stack entry, so the destination needs no route parameters.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.book.BookHomeScreen

class BookHomeRoute(private val navController: NavHostController) {
    /**
     * Because invoke is an operator extension on AnimatedContentScope, it can only be called
     * inside such a scope, as a navigation composable's content lambda provides.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        BookHomeScreen(
            navController = navController
        )
    }
}
