/*
 * Renders the user center page for its route; no arguments are read and UserCenterScreen gets only
 * the NavHostController.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.user.UserCenterScreen

/**
 * 个人中心页面路由目的地
 *
 * @param navController 导航控制器
 */
class UserCenterDestination(private val navController: NavHostController) {

    /**
     * Shaped like the content lambda that Navigation Compose's composable() takes.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        UserCenterScreen(navController)
    }
}
