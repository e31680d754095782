/*
 * Describes a book list's creator, with every field defaulting when absent.
 */
package com.welbeno.reader.data.remote.model

data class BookListCreatorResponse(
    val userId: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val level: Int = 0,
)
