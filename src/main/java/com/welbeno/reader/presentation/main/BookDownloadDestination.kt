/*
 * Renders the book download page for a route: reads the string argument bookId from the back-stack
 * entry and passes it, with the shared NavHostController, to BookDownloadScreen.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.download.BookDownloadScreen

/**
 * 图书下载详情页路由目的地
 *
 * 从导航参数中获取图书 ID 并展示对应的下载详情
 *
 * @param navController 导航控制器
 */
class BookDownloadDestination(private val navController: NavHostController) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // 从导航参数中获取图书ID
        val bookId = backStackEntry.arguments?.getString("bookId") ?: ""
        // If the arguments bundle is null or has no bookId, the screen is given an empty string,
        // never null.
        BookDownloadScreen(bookId = bookId, navController = navController)
    }
}
