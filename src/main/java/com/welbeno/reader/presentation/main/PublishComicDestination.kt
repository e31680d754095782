/*
 * Shows the comic publishing screen, handing it only the navigation controller.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.publish.PublishComicScreen

/**
 * 发布漫画作品
 */
class PublishComicDestination(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The screen is invoked with the controller alone, without any value from the back-stack
        // entry.
        PublishComicScreen(navController)
    }
}
