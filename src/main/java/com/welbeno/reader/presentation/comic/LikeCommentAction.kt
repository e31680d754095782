/*
 * Click callback for a comment's like button that passes that comment's id to the view model.
 */
package com.welbeno.reader.presentation.comic

import com.welbeno.reader.data.remote.model.ComicCommentItem

/** 评论点赞按钮点击回调 */
private class LikeCommentAction(
    private val viewModel: ComicDetailViewModel,
    private val comment: ComicCommentItem
) : () -> Unit {
    override fun invoke() {
        viewModel.likeComment(comment.id)
    }
}
