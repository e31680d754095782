package com.welbeno.reader.domain.model

/**
 * 用户列表
 */
data class SimpleUserList(
    val users: List<SimpleUser>,
    val nextCursor: String?,
    val hasMore: Boolean = false
)
