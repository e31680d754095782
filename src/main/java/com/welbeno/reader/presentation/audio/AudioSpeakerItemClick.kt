/*
 * Opens a speaker's detail page by navigating to the route built from its id.
 */
package com.welbeno.reader.presentation.audio

import androidx.navigation.NavHostController
import com.welbeno.reader.domain.audio.AudioSpeaker
import com.welbeno.reader.presentation.main.Screen

private fun audioSpeakerItemClick(navController: NavHostController, sp: AudioSpeaker) {
    navController.navigate(Screen.AudioSpeakerDetail.createRoute(sp.id))
}
