/*
 * Holds one chapter's name, its text content and a text_num count.
 */
package com.welbeno.reader.data.remote.api

data class BookChapterContentData(
    val chapter_name: String = "",
    val content: String = "",
    val text_num: Int = 0
)
