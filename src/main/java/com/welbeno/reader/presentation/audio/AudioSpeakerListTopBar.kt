/*
 * Top bar for the speaker list whose back action pops the navigation back stack.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

@Composable
private fun AudioSpeakerListTopBar(navController: NavHostController) {
    SimpleTopBar(title = "播音员", onBack = { navController.popBackStack() })
}
