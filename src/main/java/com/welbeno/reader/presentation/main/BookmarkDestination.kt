/*
 * Shows the bookmark list screen, handing it only the navigation controller.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.user.BookmarkScreen

/**
 * 书签列表
 */
class BookmarkDestination(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // No value from the back-stack entry is passed, so the screen depends only on the
        // controller.
        BookmarkScreen(navController)
    }
}
