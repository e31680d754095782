/*
 * Holds one list of comments together with an optional cursor string.
 */
package com.welbeno.reader.domain.model

data class CommentList(
    val comments: List<Comment>,
    val nextCursor: String?
)
