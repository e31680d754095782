package com.welbeno.reader.data.remote.model

import com.welbeno.reader.core.network.HasCode

/**
 * 筛选条件列表的 API 响应
 * list 是一个 Map<String, FilterGroupResponse>
 */
data class ComicFilterListResponse(
    override val code: Int = 0,
    override val msg: String = "",
    val list: Map<String, FilterGroupResponse>? = null
) : HasCode
