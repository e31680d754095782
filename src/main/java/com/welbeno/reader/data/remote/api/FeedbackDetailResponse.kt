package com.welbeno.reader.data.remote.api

/** 反馈详情响应（对话） */
data class FeedbackDetailResponse(
    val id: Int = 0,
    val type: String = "",
    val status: Int = 0,
    val addtime: String = "",
    val messages: List<FeedbackMessageResponse> = emptyList()
)
