/*
 * Renders the settings page for its route; the back-stack entry is ignored and only the
 * NavHostController reaches SettingsScreen.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.user.SettingsScreen

/**
 * 设置页面路由目的地
 *
 * @param navController 导航控制器
 */
class SettingsDestination(private val navController: NavHostController) {

    /**
     * Receiver and parameter match Navigation Compose's composable() content lambda.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        SettingsScreen(navController)
    }
}
