/*
 * Renders the download page for its route; it reads no navigation arguments and only passes the
 * NavHostController to DownloadScreen.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.download.DownloadScreen

/**
 * 下载页面路由目的地
 *
 * @param navController 导航控制器
 */
class DownloadDestination(private val navController: NavHostController) {

    /**
     * Extension on AnimatedContentScope to match the content lambda of Navigation Compose's
     * composable().
     */
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        DownloadScreen(navController)
    }
}
