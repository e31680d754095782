/*
 * One entry in a book list, referencing content by id and numeric type.
 */
package com.welbeno.reader.domain.model

data class BookListItem(
    val id: String,
    val contentId: String,
    val contentType: Int,
    val name: String,
    val cover: String,
    val author: String,
    val rating: Float,
    val addTime: Long
)
