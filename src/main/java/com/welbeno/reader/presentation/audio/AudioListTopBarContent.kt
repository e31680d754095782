/*
 * Renders the audio list's top bar with a fixed title; the back action pops the current
 * destination off the navigation back stack.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

internal class AudioListTopBarContent(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke() {
        SimpleTopBar(
            title = "听书列表",
            onBack = { navController.popBackStack() }
        )
    }
}
