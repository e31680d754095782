package com.welbeno.reader.presentation.download

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.welbeno.reader.presentation.main.Screen

internal fun BookDownloadLoginCheck(navController: NavController, viewModel: BookDownloadViewModel, uiState: State<BookDownloadUiState>) {
    if (uiState.value.needsLogin) {
        // Opens the login screen and removes the download screen from the back stack.
        navController.navigate(Screen.Login.route) {
            popUpTo(Screen.BookDownload.route) {
                inclusive = true
            }
        }
        // This runs after navigate so the view model can reset its state. While needsLogin stays
        // true, every call navigates to login again.
        viewModel.onLoginNavigated()
    }
}
