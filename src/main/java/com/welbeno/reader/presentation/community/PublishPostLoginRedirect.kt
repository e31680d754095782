/*
 * Sends the user to the login screen when the UI state asks for login, then reports that
 * navigation back to the view model.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.welbeno.reader.presentation.main.Screen

internal fun handleLoginRedirect(
    navController: NavController,
    viewModel: PublishPostViewModel,
    uiState: State<PublishPostUiState>
) {
    if (uiState.value.needsLogin) {
        navController.navigate(Screen.Login.route) {
            // Inclusive popUpTo removes the publish screen from the back stack, so back from login
            // skips it.
            popUpTo(Screen.PublishPost.route) { inclusive = true }
        }
        viewModel.onLoginNavigated()
    }
}
