/*
 * Bundles a book with its chapters, recommendations and comments; lastReadChapterId stays null
 * unless given.
 */
package com.welbeno.reader.domain.model

data class BookDetail(
    val book: Book,
    val chapters: List<Chapter>,
    val recommendations: List<Book>,
    val comments: List<Comment>,
    val lastReadChapterId: String? = null
)
