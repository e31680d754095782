/*
 * Shows the comic detail screen with the comicId string from the entry's arguments and the
 * navigation controller.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.comic.ComicDetailScreen

/**
 * 漫画详情
 */
class ComicDetailDestination(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // A missing bundle or key yields an empty comicId string rather than null.
        val comicId = entry.arguments?.getString("comicId") ?: ""
        ComicDetailScreen(comicId, navController)
    }
}
