/*
 * Adapts a per-book span function to the grid's index-based span callback. It looks the book up in
 * items and passes the span scope through unchanged.
 */
package com.welbeno.reader.presentation.book

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.welbeno.reader.domain.model.Book

/** [LazyGridScope.items] 的 span 选择器：按下标取出条目后交给 span。 */
class ItemSpanSelector(
    private val span: (LazyGridItemSpanScope, Book) -> GridItemSpan,
    private val items: List<Book>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span.invoke(scope, items[index])
}
