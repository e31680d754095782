package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * 首页请求返回的 data 结构
 * 包含 banner(轮播)、reco(热门推荐)、news(最近更新)、class(分类)
 */
data class ComicHomeResponse(
    @SerializedName("banner") val banners: List<ComicResponse>? = null,
    @SerializedName("reco") val hotComics: List<ComicResponse>? = null,
    @SerializedName("news") val recentUpdates: List<ComicResponse>? = null,
    @SerializedName("class") val categories: List<CategoryResponse>? = null
)
