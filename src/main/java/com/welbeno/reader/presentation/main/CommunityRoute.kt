/*
 * Shows the community screen and gives it the navigation controller that this route was built
 * with. The back-stack entry's arguments are not consulted.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.community.CommunityScreen

class CommunityRoute(private val navController: NavHostController) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        CommunityScreen(
            navController = navController
        )
    }
}
