package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

/** 首页聚合数据 */
data class BookHomeResponse(
    @SerializedName("banner")
    val banners: List<BookResponse>? = null,
    @SerializedName("reco")
    val hotBooks: List<BookResponse>? = null,
    @SerializedName("news")
    val recentUpdates: List<BookResponse>? = null,
    @SerializedName("class")
    val categories: List<CategoryResponse>? = null,
)
