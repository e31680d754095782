package com.welbeno.reader.data.remote.api

/**
 * 应用版本更新信息数据。
 */
data class UpdateInfoResponse(
    val version: String,
    val downurl: String,
    val force: String,
    val text: String,
)
