package com.welbeno.reader.data.remote.model

import com.welbeno.reader.core.network.HasCode

/**
 * API响应包装器（阅读历史）
 */
data class ReadingHistoryResponse(
    override val code: Int = 0,
    override val msg: String = "",
    val list: List<ReadingRecordResponse>? = null,
    val nums: Int = 0,
    val page: Int = 0,
    val pagejs: Int = 0
) : HasCode
