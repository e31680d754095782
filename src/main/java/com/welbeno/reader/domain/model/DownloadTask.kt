package com.welbeno.reader.domain.model

/**
 * 下载任务
 */
data class DownloadTask(
    val taskId: String,
    val contentId: String,
    val contentType: Int,
    val contentName: String,
    val coverUrl: String = "",
    val chapterId: String,
    val chapterName: String,
    val status: DownloadStatus,
    val progress: Int,              // 下载进度
    val totalSize: Long,            // 总大小
    val downloadedSize: Long,       // 已下载大小
    val createTime: Long,
    val updateTime: Long,
    val savePath: String
)
