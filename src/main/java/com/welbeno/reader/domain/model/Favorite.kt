package com.welbeno.reader.domain.model

/**
 * 收藏项
 */
data class Favorite(
    val id: String,
    val contentId: String,
    val contentType: Int,
    val name: String,
    val cover: String,
    val author: String,
    val latestChapter: String = "",
    val readName: String = "",
    val favoriteTime: Long
)
