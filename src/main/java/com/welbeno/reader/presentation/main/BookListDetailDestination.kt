/*
 * Renders the book list detail page for a route by taking the bookListId string argument from the
 * back-stack entry and passing it, with the NavHostController, to BookListDetailScreen.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.booklist.BookListDetailScreen

/**
 * 书单详情页路由目的地
 *
 * 从导航参数中获取书单 ID 并展示对应的书单详情
 *
 * @param navController 导航控制器
 */
class BookListDetailDestination(private val navController: NavHostController) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // Either a null arguments bundle or a missing bookListId key falls through to an empty
        // string.
        val bookListId = backStackEntry.arguments?.getString("bookListId") ?: ""
        BookListDetailScreen(bookListId, navController)
    }
}
