/*
 * Turns a per-book content-type function into an index-based one by reading the book at that index
 * from the captured list.
 */
package com.welbeno.reader.presentation.search

import com.welbeno.reader.domain.model.Book

internal class BookGridContentType(
    private val contentType: ((Book) -> Any?),
    private val items: List<Book>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
