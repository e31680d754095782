/*
 * Renders a user's profile page for a route by reading the userId string argument from the
 * back-stack entry and passing it, with the NavHostController, to UserProfileScreen.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.user.UserProfileScreen

/**
 * 用户主页路由目的地
 *
 * 从导航参数中获取用户 ID 并展示对应的用户主页
 *
 * @param navController 导航控制器
 */
class UserProfileDestination(private val navController: NavHostController) {

    /**
     * A null arguments bundle or missing userId key gives the screen an empty string rather than
     * null.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // 从导航参数中获取用户ID
        val userId = backStackEntry.arguments?.getString("userId") ?: ""
        // 调用用户主页Screen
        UserProfileScreen(userId = userId, navController = navController)
    }
}
