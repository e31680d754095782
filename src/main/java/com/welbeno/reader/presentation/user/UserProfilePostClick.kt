/*
 * Click handler that opens the post-detail route for the post held at construction, so each post
 * row needs its own instance.
 */
package com.welbeno.reader.presentation.user

import androidx.navigation.NavController

import com.welbeno.reader.domain.model.Post
import com.welbeno.reader.presentation.main.Screen

internal class UserProfilePostClick(
    private val navController: NavController,
    private val post: Post
) : () -> Unit {
    override fun invoke() = navController.navigate(Screen.PostDetail.createRoute(post.id))
}
