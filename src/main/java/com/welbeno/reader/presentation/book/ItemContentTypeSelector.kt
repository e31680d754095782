/*
 * Adapts a per-book content-type function to the index-based callback lazy grids expect, reading
 * the book from items.
 */
package com.welbeno.reader.presentation.book

import com.welbeno.reader.domain.model.Book

/** [LazyGridScope.items] 的 contentType 选择器：按下标取出条目后交给 contentType。 */
class ItemContentTypeSelector(
    private val contentType: (Book) -> Any?,
    private val items: List<Book>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
