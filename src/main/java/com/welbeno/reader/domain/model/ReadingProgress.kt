/*
 * Records a reading position in a content item: chapter, page out of totalPages, and a Long
 * readTime.
 */
package com.welbeno.reader.domain.model

data class ReadingProgress(
    val contentId: String,
    val contentType: Int,
    val chapterId: String,
    val chapterName: String,
    val page: Int,
    val totalPages: Int,
    val readTime: Long
)
