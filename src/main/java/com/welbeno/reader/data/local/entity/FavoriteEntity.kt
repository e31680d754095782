package com.welbeno.reader.data.local.entity

import androidx.room.Entity

/**
 * 收藏实体类
 */
@Entity(tableName = "favorites", primaryKeys = ["id", "type"])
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
