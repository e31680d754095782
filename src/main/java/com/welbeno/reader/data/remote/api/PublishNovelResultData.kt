package com.welbeno.reader.data.remote.api

/**
 * 发布小说返回数据。
 */
data class PublishNovelResultData(
    val id: String = "",
    val status: String = "",
)
