package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * 用户作品列表外壳
 */
data class UserComicListData(
    val list: List<UserComicItem>? = null,
    val cursor: String = "",
    @SerializedName("has_more") val hasMore: Boolean = false
)
