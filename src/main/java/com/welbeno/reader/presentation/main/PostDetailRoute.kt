/*
 * Takes the post id from the back-stack entry and shows that post's detail screen. A null bundle
 * or a missing key gives an empty id instead of null.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.community.PostDetailScreen

class PostDetailRoute(private val navController: NavHostController) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val postId = backStackEntry.arguments?.getString("postId") ?: ""
        PostDetailScreen(
            postId = postId,
            navController = navController
        )
    }
}
