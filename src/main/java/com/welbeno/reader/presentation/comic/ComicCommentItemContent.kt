/*
 * Renders one comment row in a lazy list, looking the comment up by position and wiring its like
 * action to the view model through a lambda remembered per view model and comment.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.welbeno.reader.data.remote.model.ComicCommentItem

internal class ComicCommentItemContent(
    private val items: List<ComicCommentItem>,
    private val viewModel: ComicDetailViewModel
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The index must lie within items, or the list lookup throws.
        val item = items[index]
        CommentRow(
            item,
            remember(viewModel, item) { { viewModel.likeComment(item.id) } }
        )
    }
}
