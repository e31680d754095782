/*
 * Renders the notification page for its route, ignoring the back-stack entry and passing only the
 * NavHostController to NotificationScreen.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.operational.NotificationScreen

/**
 * 通知页面路由目的地
 *
 * @param navController 导航控制器
 */
class NotificationDestination(private val navController: NavHostController) {

    /**
     * Extension on AnimatedContentScope so it fits the composable() content lambda.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        NotificationScreen(navController)
    }
}
