/*
 * Carries the text and its comic, chapter and page; it has no id, author or time.
 */
package com.welbeno.reader.domain.model

data class DanmuRequest(
    val comicId: String,
    val chapterId: String,
    val page: Int,
    val content: String
)
