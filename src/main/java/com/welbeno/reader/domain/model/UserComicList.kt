package com.welbeno.reader.domain.model

/**
 * 用户作品列表
 */
data class UserComicList(
    val comics: List<UserComic>,
    val nextCursor: String?,
    val hasMore: Boolean = false
)
