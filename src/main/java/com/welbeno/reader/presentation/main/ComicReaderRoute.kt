/*
 * Reads the comic id, the chapter id and the starting page from the back-stack entry, then opens
 * the comic reader at that position.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.reader.ComicReaderScreen

class ComicReaderRoute(private val navController: NavHostController) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val comicId = backStackEntry.arguments?.getString("comicId") ?: ""
        val chapterId = backStackEntry.arguments?.getString("chapterId") ?: ""
        // Bundle.getInt already returns 0 for an absent key, so the elvis fallback only applies
        // when the whole bundle is null. In both cases the page is 0.
        val page = backStackEntry.arguments?.getInt("page") ?: 0
        ComicReaderScreen(
            comicId = comicId,
            chapterId = chapterId,
            page = page,
            navController = navController
        )
    }
}
