/*
 * When the settings state reports a logout, opens the comic home screen and clears the back stack.
 */
package com.welbeno.reader.presentation.user

import androidx.compose.runtime.State
import androidx.navigation.NavController

import com.welbeno.reader.presentation.main.Screen

internal fun navigateHomeIfSettingsLoggedOut(
    navController: NavController,
    settingsState: State<SettingsUiState>,
) {
    if (settingsState.value.isLoggedOut) {
        // popUpTo(0) with inclusive removes every earlier entry.
        navController.navigate(Screen.ComicHome.route) { popUpTo(0) { inclusive = true } }
    }
}
