/*
 * Immutable snapshot of the post detail screen: post, comments with paging cursor and more-pages
 * flag, comment draft, reply target, loading and error.
 */
package com.welbeno.reader.presentation.community

import com.welbeno.reader.domain.model.Comment
import com.welbeno.reader.domain.model.Post

data class PostDetailUiState(
    val post: Post? = null,
    val comments: List<Comment> = emptyList(),
    val isLoading: Boolean = false,
    val cursor: String? = null,
    val hasMore: Boolean = true,
    val commentInput: String = "",
    val replyToCommentId: String? = null,
    val replyToNickname: String? = null,
    val error: String? = null,
)
