/*
 * Shows the speaker detail screen with the navigation controller and the sid integer read from the
 * entry's arguments.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.audio.AudioSpeakerDetailScreen

/**
 * 主播详情
 */
class AudioSpeakerDetailDestination(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // sid becomes 0 when the arguments bundle or its "sid" key is missing.
        AudioSpeakerDetailScreen(navController, entry.arguments?.getInt("sid") ?: 0)
    }
}
