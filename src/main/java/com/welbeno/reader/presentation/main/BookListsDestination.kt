/*
 * Renders the book lists page for its route; no argument is read from the back-stack entry, so
 * only the NavHostController is passed on.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.booklist.BookListsScreen

/**
 * 书单列表页路由目的地
 *
 * @param navController 导航控制器
 */
class BookListsDestination(private val navController: NavHostController) {

    /**
     * Declared on AnimatedContentScope so it has the shape of the content lambda that Navigation
     * Compose's composable() takes.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        BookListsScreen(navController)
    }
}
