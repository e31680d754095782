/*
 * Renders the task center page for its route, reading no navigation arguments and passing only the
 * NavHostController to TaskCenterScreen.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.operational.TaskCenterScreen

/**
 * 任务中心页面路由目的地
 *
 * @param navController 导航控制器
 */
class TaskCenterDestination(private val navController: NavHostController) {

    /**
     * Extension on AnimatedContentScope so it fits the composable() content lambda.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        TaskCenterScreen(navController)
    }
}
