package com.welbeno.reader.data.remote.model

import com.welbeno.reader.core.network.HasCode

/** 书籍详情响应 */
data class BookDetailResponse(
    override val code: Int = 0,
    override val msg: String = "",
    val book: BookDetailData? = null,
) : HasCode
