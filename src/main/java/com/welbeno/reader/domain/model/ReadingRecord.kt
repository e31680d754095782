/*
 * Describes a content item in reading history with its chapter and readTime; latestChapterName
 * defaults to empty and page to 0, while every other field must be supplied.
 */
package com.welbeno.reader.domain.model

data class ReadingRecord(
    val contentId: String,
    val contentType: Int,
    val contentName: String,
    val cover: String,
    val chapterId: String,
    val chapterName: String,
    val latestChapterName: String = "",
    val page: Int = 0,
    val readTime: Long
)
