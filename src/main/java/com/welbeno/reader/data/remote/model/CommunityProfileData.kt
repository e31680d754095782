/*
 * Holds one community user profile parsed through Gson, with snake_case JSON counters mapped to
 * camelCase properties.
 */
package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, and isFollowed is carried as an Int rather than a Boolean.
 */
data class CommunityProfileData(
    val id: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val level: Int = 0,
    @SerializedName("fans_count") val fansCount: Int = 0,
    @SerializedName("following_count") val followingCount: Int = 0,
    @SerializedName("post_count") val postCount: Int = 0,
    @SerializedName("like_count") val likeCount: Int = 0,
    val signature: String = "",
    @SerializedName("is_followed") val isFollowed: Int = 0
)
