package com.welbeno.reader.data.remote.model

/**
 * API响应模型：阅读进度
 */
data class ReadingProgressResponse(
    val contentId: String = "",
    val contentType: Int = 0,
    val chapterId: String = "",
    val chapterName: String = "",
    val page: Int = 0,
    val totalPages: Int = 0,
    val readTime: Long = 0
)
