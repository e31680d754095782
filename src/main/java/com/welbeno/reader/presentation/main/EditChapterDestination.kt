/*
 * Shows the chapter editing screen, handing it only the navigation controller.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.works.EditChapterScreen

/**
 * 编辑章节
 */
class EditChapterDestination(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The entry's arguments are not read here, and the screen receives just the controller.
        EditChapterScreen(navController)
    }
}
