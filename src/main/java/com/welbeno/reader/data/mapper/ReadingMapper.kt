/*
 * Maps server responses for reading progress and reading history into domain models by direct
 * field copies, with no defaults, null handling or unit conversions.
 */
package com.welbeno.reader.data.mapper

import com.welbeno.reader.data.remote.model.ReadingProgressResponse
import com.welbeno.reader.data.remote.model.ReadingRecordResponse
import com.welbeno.reader.domain.model.ReadingProgress
import com.welbeno.reader.domain.model.ReadingRecord

/**
 * page and totalPages are copied as is, and nothing checks that page falls within totalPages.
 */
fun ReadingProgressResponse.toDomain() = ReadingProgress(
    contentId = contentId,
    contentType = contentType,
    chapterId = chapterId,
    chapterName = chapterName,
    page = page,
    totalPages = totalPages,
    readTime = readTime
)

/**
 * The record adds display fields such as contentName, cover and latestChapterName but carries no
 * totalPages, unlike ReadingProgress.
 */
fun ReadingRecordResponse.toDomain() = ReadingRecord(
    contentId = contentId,
    contentType = contentType,
    contentName = contentName,
    cover = cover,
    chapterId = chapterId,
    chapterName = chapterName,
    latestChapterName = latestChapterName,
    page = page,
    readTime = readTime
)
