/*
 * Shows the works management list screen, handing it only the navigation controller.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.works.WorksManagementScreen

/**
 * 作品管理列表
 */
class WorksManagementDestination(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // No value from the back-stack entry reaches the screen, and the controller is its only
        // input.
        WorksManagementScreen(navController)
    }
}
