/*
 * Renders the comic download page for a route: reads the comicId string argument from the
 * back-stack entry and passes it, with the NavHostController, to ComicDownloadScreen.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.download.ComicDownloadScreen

/**
 * 漫画下载详情页路由目的地
 *
 * 从导航参数中获取漫画 ID 并展示对应的下载详情
 *
 * @param navController 导航控制器
 */
class ComicDownloadDestination(private val navController: NavHostController) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // 从导航参数中获取漫画ID
        val comicId = backStackEntry.arguments?.getString("comicId") ?: ""
        // A null arguments bundle or a missing comicId both reach the screen as an empty string,
        // not null.
        ComicDownloadScreen(comicId = comicId, navController = navController)
    }
}
