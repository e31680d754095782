package com.welbeno.reader.data.remote.api

/** 反馈项响应 */
data class FeedbackItemResponse(
    val id: Int = 0,
    val type: String = "",
    val content: String = "",
    val reply: String = "",
    val status: Int = 0,
    val addtime: String = ""
)
