package com.welbeno.reader.data.remote.model

/**
 * 章节内容响应
 */
data class ChapterContentResponse(
    val chapterId: String = "",
    val chapterName: String = "",
    val content: String = "",
    val wordCount: Int = 0,
    val prevChapterId: String? = null,
    val nextChapterId: String? = null
)
