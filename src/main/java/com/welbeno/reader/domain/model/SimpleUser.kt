package com.welbeno.reader.domain.model

/**
 * 用户列表项
 */
data class SimpleUser(
    val id: String,
    val nickname: String,
    val avatar: String,
    val level: Int,
    val signature: String,
    val isFollowed: Boolean
)
