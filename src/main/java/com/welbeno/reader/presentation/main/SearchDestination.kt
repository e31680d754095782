/*
 * Renders the search page for a route, reading the integer argument tab from the back-stack entry
 * and passing it to SearchScreen as the initial tab, alongside the NavHostController.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.search.SearchScreen

/**
 * 搜索页面路由目的地
 *
 * 导航参数:
 * - tab: 默认选中的类型 Tab (Int)，缺省为 0
 *
 * @param navController 导航控制器
 */
class SearchDestination(private val navController: NavHostController) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // 从导航参数中获取默认选中的 Tab
        val initialTab = backStackEntry.arguments?.getInt("tab") ?: 0

        // Bundle.getInt already yields 0 for a missing tab key, so the elvis 0 only covers a null
        // arguments bundle; in both cases initialTab is 0.
        SearchScreen(
            navController = navController,
            initialTab = initialTab
        )
    }
}
