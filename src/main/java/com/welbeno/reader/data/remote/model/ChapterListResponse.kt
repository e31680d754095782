package com.welbeno.reader.data.remote.model

import com.welbeno.reader.core.network.HasCode

/**
 * 章节列表响应
 */
data class ChapterListResponse(
    override val code: Int = 0,
    override val msg: String = "",
    val list: List<ChapterResponse>? = null,
    val total: Int = 0,
    val user: UserStatusResponse? = null,
    val pic: String = ""
) : HasCode
