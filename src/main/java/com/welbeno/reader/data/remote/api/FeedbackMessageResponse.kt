package com.welbeno.reader.data.remote.api

/** 反馈对话消息响应 */
data class FeedbackMessageResponse(
    val id: Int = 0,
    val sender: String = "user",
    val content: String = "",
    val addtime: String = ""
)
