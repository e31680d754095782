/*
 * Shows the feedback screen, handing it only the navigation controller.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.operational.FeedbackScreen

/**
 * 意见反馈
 */
class FeedbackDestination(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The screen receives the controller alone, and neither the entry nor the animation scope
        // is forwarded.
        FeedbackScreen(navController)
    }
}
