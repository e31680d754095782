/*
 * Renders the help page for its route; no arguments are read, so HelpScreen receives only the
 * NavHostController.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.operational.HelpScreen

/**
 * 帮助页面路由目的地
 *
 * @param navController 导航控制器
 */
class HelpDestination(private val navController: NavHostController) {

    /**
     * Receiver and parameter mirror the content lambda that Navigation Compose's composable()
     * takes.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        HelpScreen(navController)
    }
}
