/*
 * Wraps a list of posts with a cursor and a has_more flag.
 */
package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

data class PostListData(
    val list: List<PostResponse>? = null,
    val cursor: String = "",
    @SerializedName("has_more") val hasMore: Boolean = false
)
