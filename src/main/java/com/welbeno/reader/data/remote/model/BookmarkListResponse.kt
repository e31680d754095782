package com.welbeno.reader.data.remote.model

import com.welbeno.reader.core.network.HasCode

/**
 * 书签列表响应
 */
data class BookmarkListResponse(
    override val code: Int = 0,
    override val msg: String = "",
    val list: List<BookmarkItem>? = null,
    val nums: Int = 0,
    val page: Int = 0
) : HasCode
