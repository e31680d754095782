/*
 * Shows the publish-post screen with the route's navigation controller. The entry's arguments are
 * not read, so the destination needs no route parameters.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.community.PublishPostScreen

class PublishPostRoute(private val navController: NavHostController) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        PublishPostScreen(
            navController = navController
        )
    }
}
