/*
 * Turns an item-based span function into an index-based one, fetching the item from the list and
 * forwarding the scope unchanged.
 */
package com.welbeno.reader.presentation.download

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class ItemSpanLookup(
    private val span: Function2<LazyGridItemSpanScope, Any?, GridItemSpan>,
    private val items: List<*>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, items[index])
}
