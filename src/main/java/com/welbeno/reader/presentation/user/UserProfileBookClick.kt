/*
 * Click handler for a book list item that navigates to the book-detail route built from the held
 * novel's id.
 */
package com.welbeno.reader.presentation.user

import androidx.navigation.NavController

import com.welbeno.reader.data.remote.model.BookResponse
import com.welbeno.reader.presentation.main.Screen

// ============================================================
// 内部辅助组件
// ============================================================

/** 作品列表项点击 */
internal class UserProfileBookClick(
    private val navController: NavController,
    private val novel: BookResponse
) : () -> Unit {
    /**
     * The id is fixed at construction, so each list item needs its own instance.
     */
    override fun invoke() =
        navController.navigate(Screen.BookDetail.createRoute(novel.id))
}
