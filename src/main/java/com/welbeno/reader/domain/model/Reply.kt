package com.welbeno.reader.domain.model

/**
 * 评论回复
 */
data class Reply(
    val id: String,
    val userId: String,
    val userNickname: String,
    val content: String,
    val replyToUserId: String?,
    val replyToNickname: String?,
    val createTime: Long
)
