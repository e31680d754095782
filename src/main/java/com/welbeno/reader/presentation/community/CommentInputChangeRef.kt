/*
 * Forwards each comment text change to the view model's onCommentInputChange.
 */
package com.welbeno.reader.presentation.community

internal class CommentInputChangeRef(
    private val viewModel: PostDetailViewModel
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.onCommentInputChange(text)
    }
}
