/*
 * One cursor-paged batch of comments; list stays null if absent, hasMore defaults false.
 */
package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

data class CommentListData(
    val list: List<CommunityCommentResponse>? = null,
    val cursor: String = "",
    @SerializedName("has_more") val hasMore: Boolean = false
)
