package com.welbeno.reader.data.remote.model

/**
 * 用户状态响应
 */
data class UserStatusResponse(
    val log: Int = 0,
    val cion: Int = 0,
    val vip: Int = 0,
    val ticket: Int = 0
)
