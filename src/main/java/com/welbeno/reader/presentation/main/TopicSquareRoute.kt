/*
 * Shows the topic square screen with the navigation controller given at construction. It takes no
 * arguments from the back-stack entry.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.community.TopicSquareScreen

class TopicSquareRoute(private val navController: NavHostController) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        TopicSquareScreen(
            navController = navController
        )
    }
}
