/*
 * A bookmarked chapter of a book, with names, cover, note and time text.
 */
package com.welbeno.reader.domain.model

data class Bookmark(
    val id: String,
    val bookId: String,
    val chapterId: String,
    val bookName: String,
    val chapterName: String,
    val bookCover: String,
    val note: String,
    val addTimeStr: String
)
