/*
 * Groups banners, hot books and recent updates; categories default to an empty list when not
 * supplied.
 */
package com.welbeno.reader.domain.model

data class BookHome(
    val banners: List<Banner>,
    val hotBooks: List<Book>,
    val recentUpdates: List<Book>,
    val categories: List<BookCategory> = emptyList()
)
