/*
 * Immutable download summary for one content item: total, completed, downloading and failed
 * chapter counts, plus size and latest update time.
 */
package com.welbeno.reader.presentation.download

data class DownloadContentSummary(
    val contentId: String,
    val contentName: String,
    val contentType: Int,
    val coverUrl: String,
    val totalChapters: Int,
    val completedChapters: Int,
    val downloadingCount: Int,
    val failedCount: Int,
    val totalSize: Long,
    val latestUpdateTime: Long
)
