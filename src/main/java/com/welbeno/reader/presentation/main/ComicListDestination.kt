/*
 * Shows the comic list screen, handing it only the navigation controller.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.comic.ComicListScreen

/**
 * 漫画列表
 */
class ComicListDestination(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Nothing is read from the back-stack entry, so every visit opens the screen with the same
        // inputs.
        ComicListScreen(navController)
    }
}
