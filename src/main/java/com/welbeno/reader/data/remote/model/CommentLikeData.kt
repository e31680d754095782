/*
 * Gson model of a like result, renaming JSON like_count to likeCount.
 */
package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

data class CommentLikeData(
    val type: String = "",
    @SerializedName("like_count") val likeCount: Int = 0
)
