/*
 * Turns a per-book key function into an index-based key lookup over items.
 */
package com.welbeno.reader.presentation.book

import com.welbeno.reader.domain.model.Book

/** [LazyGridScope.items] 的 key 选择器：按下标取出条目后交给 key。 */
class ItemKeySelector(
    private val key: (Book) -> Any,
    private val items: List<Book>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
