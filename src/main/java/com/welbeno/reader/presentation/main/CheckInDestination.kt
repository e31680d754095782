/*
 * Renders the check-in page for its route; the back-stack entry is ignored and only the
 * NavHostController is handed to CheckInScreen.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.operational.CheckInScreen

/**
 * 签到页面路由目的地
 *
 * @param navController 导航控制器
 */
class CheckInDestination(private val navController: NavHostController) {

    /**
     * Receiver and parameter match the composable() content lambda, so this can be called from
     * inside it.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        CheckInScreen(navController)
    }
}
