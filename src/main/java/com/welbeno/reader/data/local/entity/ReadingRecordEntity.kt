package com.welbeno.reader.data.local.entity

import androidx.room.Entity

/**
 * 阅读记录实体类
 */
@Entity(tableName = "reading_records", primaryKeys = ["id"])
data class ReadingRecordEntity(
    val id: String,
    val contentId: String,
    val contentType: Int,
    val chapterId: String,
    val chapterName: String,
    val page: Int,
    val totalPages: Int,
    val readTime: Long,
    val isSynced: Boolean,
    val contentName: String = "",
    val cover: String = ""
)
