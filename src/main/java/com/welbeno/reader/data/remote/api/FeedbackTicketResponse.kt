package com.welbeno.reader.data.remote.api

/** 反馈工单列表项响应（对应 User.feedback_list） */
data class FeedbackTicketResponse(
    val id: Int = 0,
    val type: String = "",
    val status: Int = 0,
    val addtime: String = "",
    val last_content: String = "",
    val last_sender: String = "user",
    val last_time: String = ""
)
