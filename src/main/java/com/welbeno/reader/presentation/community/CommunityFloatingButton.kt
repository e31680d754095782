/*
 * Draws the community screen's round orange add button, which opens post publishing for a
 * logged-in user and sends anyone else to the login screen.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.welbeno.reader.presentation.main.Screen
import com.welbeno.reader.presentation.main.theme.orangePrimary

@Composable
internal fun CommunityFloatingButton(
    uiState: State<CommunityUiState>,
    navController: NavController
) {
    FloatingActionButton(
        onClick = {
            if (uiState.value.isLoggedIn) {
                // Login status is read inside the click lambda, so each tap uses the state's
                // current value and not the value from when the button was composed.
                navController.navigate(Screen.PublishPost.route)
            } else {
                navController.navigate(Screen.Login.route)
            }
        },
        shape = CircleShape,
        containerColor = orangePrimary
    ) {
        Icon(Icons.Default.Add, contentDescription = "发布帖子")
    }
}
