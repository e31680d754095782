/*
 * Renders the forgot-password page for its route, ignoring the back-stack entry and handing the
 * shared NavHostController to ForgotPasswordScreen.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.user.ForgotPasswordScreen

/**
 * 忘记密码页面路由目的地
 *
 * @param navController 导航控制器
 */
class ForgotPasswordDestination(private val navController: NavHostController) {

    /**
     * Shaped like the composable() content lambda so a route can invoke it directly.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        ForgotPasswordScreen(navController)
    }
}
