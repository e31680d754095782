package com.welbeno.reader.data.remote.model

import com.welbeno.reader.core.network.HasCode
import com.google.gson.annotations.SerializedName

/**
 * 漫画列表请求的 API 响应
 */
data class ComicListResponse(
    override val code: Int = 0,
    override val msg: String = "",
    @SerializedName("list") val comics: List<ComicResponse>? = null,
    @SerializedName("nums") val total: Int = 0,
    val page: Int = 0,
    @SerializedName("pagejs") val totalPages: Int = 0,
    val size: Int = 15
) : HasCode
