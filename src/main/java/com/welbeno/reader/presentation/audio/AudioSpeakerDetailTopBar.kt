/*
 * Shows a simple top bar titled with the speaker's profile name, or a fixed label while the
 * profile is null; back pops the navigation stack.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

/**
 * TopBar：播音员名 + 返回
 */
@Composable
internal fun AudioSpeakerDetailTopBar(
    stateDelegate: State<AudioSpeakerDetailUiState>,
    navController: NavHostController
) {
    val name = stateDelegate.value.profile?.name ?: "播音员"
    // Remembered per controller, so recompositions reuse the same back callback.
    val onPopBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
    SimpleTopBar(
        title = name,
        onBack = onPopBack
    )
}
