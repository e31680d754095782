package com.welbeno.reader.presentation.publish

import java.util.UUID

/**
 * 发布小说时的章节草稿，只保存在界面状态里。isDraft 的只进草稿箱，不随发布上传。
 */
data class NovelChapterDraft(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val content: String,
    val wordCount: Int = content.length,
    val isFree: Boolean = true,
    val isDraft: Boolean = false
)
