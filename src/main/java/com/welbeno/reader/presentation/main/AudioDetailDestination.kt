/*
 * Shows the audiobook detail screen for a back-stack entry, handing it the navigation controller
 * and an audiobook id.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.audio.AudioDetailScreen

/**
 * 有声书详情
 */
class AudioDetailDestination(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Missing arguments or a missing "id" key both give id 0.
        AudioDetailScreen(navController, entry.arguments?.getInt("id") ?: 0)
    }
}
