/*
 * A no-argument callback that, when invoked, navigates to the audio list route built from the
 * captured class item's id.
 */
package com.welbeno.reader.presentation.audio

import androidx.navigation.NavHostController

import com.welbeno.reader.domain.audio.AudioClassItem
import com.welbeno.reader.presentation.main.Screen

internal class AudioClassNavAction(
    private val navController: NavHostController,
    private val item: AudioClassItem,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.AudioList.createRoute(item.id))
    }
}
