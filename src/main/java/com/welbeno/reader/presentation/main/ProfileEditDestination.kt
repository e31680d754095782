/*
 * Renders the profile edit page for its route; the back-stack entry is unused and
 * ProfileEditScreen gets only the NavHostController.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.user.ProfileEditScreen

/**
 * 资料编辑路由目的地
 *
 * @param navController 导航控制器
 */
class ProfileEditDestination(private val navController: NavHostController) {

    /**
     * Matches the shape of Navigation Compose's composable() content lambda.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        ProfileEditScreen(navController)
    }
}
