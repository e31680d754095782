package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * 追番 API 响应模型
 */
data class FollowData(
    @SerializedName("is_followed")
    val isFollowed: Int = 0
)
