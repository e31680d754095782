/*
 * Shows the audiobook player screen with the navigation controller and the bid and zid integers
 * read from the entry's arguments.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.audio.AudioPlayerScreen

/**
 * 有声书播放器
 */
class AudioPlayerDestination(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Each id falls back to 0 on its own when the arguments or its key are missing.
        val bid = entry.arguments?.getInt("bid") ?: 0
        val zid = entry.arguments?.getInt("zid") ?: 0
        AudioPlayerScreen(navController, bid, zid)
    }
}
