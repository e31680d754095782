/*
 * Renders the comic home screen for this destination with the route's navigation controller.
 * Nothing is read from the back-stack entry.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.comic.ComicHomeScreen

class ComicHomeRoute(private val navController: NavHostController) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        ComicHomeScreen(
            navController = navController
        )
    }
}
