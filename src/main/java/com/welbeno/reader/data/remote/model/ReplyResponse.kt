/*
 * Carries one reply's fields as plain data; replyToUserId and replyToNickname default to null, and
 * every other field defaults to empty or zero.
 */
package com.welbeno.reader.data.remote.model

data class ReplyResponse(
    val id: String = "",
    val userId: String = "",
    val userNickname: String = "",
    val content: String = "",
    val replyToUserId: String? = null,
    val replyToNickname: String? = null,
    val createTime: Long = 0
)
