/*
 * Click handler that asks the view model to like the post held at construction, passing its id.
 */
package com.welbeno.reader.presentation.user

import com.welbeno.reader.domain.model.Post

/** 动态帖子点赞 */
internal class UserProfileLikeClick(
    private val viewModel: UserProfileViewModel,
    private val post: Post
) : () -> Unit {
    override fun invoke() =viewModel.likePost(post.id)
}
