/*
 * Holds a list of books together with total and page integers as supplied.
 */
package com.welbeno.reader.domain.model

data class BookList(
    val books: List<Book>,
    val total: Int,
    val page: Int
)
