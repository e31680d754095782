/*
 * Shows the audiobook list screen with the navigation controller and an optional numeric cid from
 * the entry's arguments.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.audio.AudioListScreen

/**
 * 有声书列表
 */
class AudioListDestination(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // An absent or non-numeric cid stays null, so "12" gives 12 and "abc" gives null.
        val cid = entry.arguments?.getString("cid")?.toIntOrNull()
        AudioListScreen(navController, cid)
    }
}
