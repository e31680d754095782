/*
 * Renders the ranking page for its route, reading no navigation arguments and handing the
 * NavHostController to RankingScreen.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.operational.RankingScreen

/**
 * 排行榜页面路由目的地
 *
 * @param navController 导航控制器
 */
class RankingDestination(private val navController: NavHostController) {

    /**
     * Declared on AnimatedContentScope to fit the content lambda of composable().
     */
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        RankingScreen(navController)
    }
}
