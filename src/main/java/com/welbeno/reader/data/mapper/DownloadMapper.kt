package com.welbeno.reader.data.mapper

import com.welbeno.reader.data.local.entity.DownloadTaskEntity
import com.welbeno.reader.domain.model.DownloadStatus
import com.welbeno.reader.domain.model.DownloadTask

/**
 * Status lookup scans DownloadStatus.entries for an entry whose value matches the stored status.
 * An unrecognised stored value falls back to PENDING, so that value does not survive a round trip
 * through toEntity.
 */
fun DownloadTaskEntity.toDomain() = DownloadTask(
    taskId = taskId,
    contentId = contentId,
    contentType = contentType,
    contentName = contentName,
    coverUrl = coverUrl,
    chapterId = chapterId,
    chapterName = chapterName,
    status = DownloadStatus.entries.firstOrNull { it.value == status } ?: DownloadStatus.PENDING,
    progress = progress,
    totalSize = totalSize,
    downloadedSize = downloadedSize,
    createTime = createTime,
    updateTime = updateTime,
    savePath = savePath
)

fun DownloadTask.toEntity() = DownloadTaskEntity(
    taskId = taskId,
    contentId = contentId,
    contentType = contentType,
    contentName = contentName,
    coverUrl = coverUrl,
    chapterId = chapterId,
    chapterName = chapterName,
    status = status.value,
    progress = progress,
    totalSize = totalSize,
    downloadedSize = downloadedSize,
    createTime = createTime,
    updateTime = updateTime,
    savePath = savePath
)
