package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * 话题响应
 */
data class TopicResponse(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    @SerializedName(value = "follow_count", alternate = ["followCount"]) val followCount: Int = 0,
    @SerializedName(value = "post_count", alternate = ["postCount"]) val postCount: Int = 0,
    @SerializedName(value = "is_following", alternate = ["isFollowing"]) val isFollowing: Int = 0
)
