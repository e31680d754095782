/*
 * Comment page whose list and nextCursor are both null when missing from JSON.
 */
package com.welbeno.reader.data.remote.model

data class CommentListResponse(
    val comments: List<CommentResponse>? = null,
    val nextCursor: String? = null
)
