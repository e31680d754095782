/*
 * Shows the work detail screen with the workType and workId strings from the entry's arguments
 * plus the navigation controller.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.works.WorkDetailScreen

/**
 * 作品详情
 */
class WorkDetailDestination(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Each value falls back to an empty string on its own when the bundle or its key is
        // missing.
        val workType = entry.arguments?.getString("workType") ?: ""
        val workId = entry.arguments?.getString("workId") ?: ""
        WorkDetailScreen(workType, workId, navController)
    }
}
