/*
 * Renders the login screen with the navigation controller held by this route. No arguments are
 * read from the back-stack entry for this destination.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.user.LoginScreen

class LoginRoute(private val navController: NavHostController) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        LoginScreen(
            navController = navController
        )
    }
}
