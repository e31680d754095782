/*
 * Carries a chapter's text and word count, with nullable ids of neighbouring chapters.
 */
package com.welbeno.reader.domain.model

data class ChapterContent(
    val chapterId: String,
    val chapterName: String,
    val content: String,
    val wordCount: Int,
    val prevChapterId: String?,
    val nextChapterId: String?
)
