/*
 * Room entity storing cached chapter text in the chapter_cache table.
 */
package com.welbeno.reader.data.local.entity

import androidx.room.Entity

/**
 * 章节缓存实体
 */
@Entity(
    tableName = "chapter_cache",
    primaryKeys = ["chapterId", "contentId"]
)
/**
 * The composite key is chapterId plus contentId, so there is one cached row per chapter of each
 * content.
 */
data class ChapterCacheEntity(
    val chapterId: String,          // 章节ID
    val contentId: String,          // 内容ID
    val contentType: Int,           // 内容类型
    val chapterName: String,        // 章节名称
    val content: String,            // 章节内容
    val cacheTime: Long,            // 缓存时间
    val isDownloaded: Boolean       // 是否完整下载
)
