/*
 * When the user center state reports a logout, opens the comic home screen and clears the back
 * stack.
 */
package com.welbeno.reader.presentation.user

import androidx.compose.runtime.State
import androidx.navigation.NavController

import com.welbeno.reader.presentation.main.Screen

internal fun navigateHomeIfUserLoggedOut(
    navController: NavController,
    uiState: State<UserCenterUiState>,
) {
    if (uiState.value.isLoggedOut) {
        // popUpTo(0) with inclusive removes every earlier entry.
        navController.navigate(Screen.ComicHome.route) { popUpTo(0) { inclusive = true } }
    }
}
