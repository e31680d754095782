/*
 * Shows the reading history screen, handing it only the navigation controller.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.operational.ReadingHistoryScreen

/**
 * 阅读记录
 */
class ReadingHistoryDestination(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Neither the back-stack entry nor the animation scope is forwarded, so the screen gets
        // the controller alone.
        ReadingHistoryScreen(navController)
    }
}
