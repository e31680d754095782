/*
 * Shows the audiobook home screen for a back-stack entry, handing it only the navigation
 * controller.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.audio.AudioHomeScreen

/**
 * 有声书主页
 */
class AudioHomeDestination(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Neither the entry's arguments nor the animation scope reach the screen.
        AudioHomeScreen(navController)
    }
}
