/*
 * Reads the topic id from the back-stack entry and shows that topic's detail screen. A null bundle
 * or a missing key gives an empty id instead of null.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.community.TopicDetailScreen

class TopicDetailRoute(private val navController: NavHostController) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val topicId = backStackEntry.arguments?.getString("topicId") ?: ""
        TopicDetailScreen(
            topicId = topicId,
            navController = navController
        )
    }
}
