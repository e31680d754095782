/*
 * Shows the speaker list screen, handing it only the navigation controller.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.audio.AudioSpeakerListScreen

/**
 * 主播列表
 */
class AudioSpeakerListDestination(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The entry's arguments are not read, so the screen gets no route parameters from here.
        AudioSpeakerListScreen(navController)
    }
}
