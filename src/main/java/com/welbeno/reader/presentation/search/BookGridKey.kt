/*
 * Maps a grid index to a key by applying the per-book key function to the book at that position.
 */
package com.welbeno.reader.presentation.search

import com.welbeno.reader.domain.model.Book

internal class BookGridKey(
    private val key: (index: Book) -> Any?,
    private val items: List<Book>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
