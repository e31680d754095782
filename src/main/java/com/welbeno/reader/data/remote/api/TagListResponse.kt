package com.welbeno.reader.data.remote.api

import com.welbeno.reader.core.network.HasCode

/**
 * 标签列表响应。
 */
data class TagListResponse(
    override val code: Int = 0,
    override val msg: String = "",
    val list: List<Int> = emptyList(),
) : HasCode
