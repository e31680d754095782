package com.welbeno.reader.data.local.entity

/**
 * 收藏实体类
 */
data class FavoriteEntity(
    val id: String,
    val type: Int,
    val name: String,
    val cover: String,
    val author: String,
    val latestChapter: String,
    val readName: String = "",
    val favoriteTime: Long,
    val lastReadTime: Long,
    val hasUpdate: Boolean
)
