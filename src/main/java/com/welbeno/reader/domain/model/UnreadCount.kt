package com.welbeno.reader.domain.model

/**
 * 未读通知数
 */
data class UnreadCount(
    val total: Int,
    val like: Int,
    val comment: Int,
    val follow: Int,
    val system: Int
)
