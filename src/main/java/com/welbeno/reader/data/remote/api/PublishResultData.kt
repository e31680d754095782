package com.welbeno.reader.data.remote.api

/**
 * 发布返回数据。
 */
data class PublishResultData(
    val id: String = "",
    val status: String = "",
)
