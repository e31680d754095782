/*
 * Holds a list of posts with a nullable next cursor; hasMore defaults to false when not given.
 */
package com.welbeno.reader.domain.model

data class PostList(
    val posts: List<Post>,
    val nextCursor: String?,
    val hasMore: Boolean = false
)
