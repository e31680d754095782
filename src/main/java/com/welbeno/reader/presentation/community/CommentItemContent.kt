/*
 * Builds the item lambda for a lazy comment list: each index looks up its comment and hands
 * CommentItem four callbacks. Replying to the comment and replying to one of its replies both call
 * replyToComment with the parent comment's id and differ only in the nickname passed. Tapping the
 * author navigates to that user's profile route.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import com.welbeno.reader.domain.model.Comment
import com.welbeno.reader.domain.model.Reply
import com.welbeno.reader.presentation.main.Screen

/**
 * The returned lambda indexes items directly, so any index outside the list throws
 * IndexOutOfBoundsException.
 */
fun CommentItemContent(
    items: List<Comment>,
    viewModel: PostDetailViewModel,
    navController: NavController
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val comment = items[index]
    CommentItem(
        comment,
        { viewModel.replyToComment(comment.id, comment.userNickname) },
        { viewModel.likeComment(comment.id) },
        { navController.navigate(Screen.UserProfile.createRoute(comment.userId)) },
        { reply: Reply -> viewModel.replyToComment(comment.id, reply.userNickname) }
    )
}
