/*
 * Navigates to login when the UI state sets needsLogin, and then notifies the view model through
 * onLoginNavigated.
 */
package com.welbeno.reader.presentation.download

import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.welbeno.reader.presentation.main.Screen

private fun NavOptionsBuilder.popUpToComicDownload() {
    // With inclusive set, the download screen is also removed from the back stack, so pressing
    // back on the login screen skips it.
    popUpTo(Screen.ComicDownload.route) { inclusive = true }
}

internal fun NavigateToLoginIfNeeded(
    navController: NavController,
    viewModel: ComicDownloadViewModel,
    uiState: State<ComicDownloadUiState>
) {
    if (!uiState.value.needsLogin) return
    navController.navigate(Screen.Login.route) { popUpToComicDownload() }
    viewModel.onLoginNavigated()
}
