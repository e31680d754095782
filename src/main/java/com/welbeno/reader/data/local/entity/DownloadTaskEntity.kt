package com.welbeno.reader.data.local.entity

import androidx.room.Entity

/**
 * 下载任务实体类
 */
@Entity(tableName = "download_tasks", primaryKeys = ["taskId"])
data class DownloadTaskEntity(
    val taskId: String,
    val contentId: String,
    val contentType: Int,
    val contentName: String,
    val coverUrl: String = "",
    val chapterId: String,
    val chapterName: String,
    val status: Int,
    val progress: Int,
    val totalSize: Long,
    val downloadedSize: Long,
    val createTime: Long,
    val updateTime: Long,
    val savePath: String
)
