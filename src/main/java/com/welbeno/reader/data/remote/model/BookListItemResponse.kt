/*
 * Describes one entry of a book list, with its content reference and add time.
 */
package com.welbeno.reader.data.remote.model

/**
 * All defaults are empty or zero, so no argument is required.
 */
data class BookListItemResponse(
    val id: String = "",
    val contentId: String = "",
    val contentType: Int = 0,
    val name: String = "",
    val cover: String = "",
    val author: String = "",
    val rating: Float = 0f,
    val addTime: Long = 0
)
