/*
 * Renders the registration screen and passes it the navigation controller held by this route.
 * Nothing is read from the back-stack entry.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.user.RegisterScreen

class RegisterRoute(private val navController: NavHostController) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        RegisterScreen(
            navController = navController
        )
    }
}
