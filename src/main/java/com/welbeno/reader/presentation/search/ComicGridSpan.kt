/*
 * Adapts a per-comic span function that takes a span-scope receiver into the two-argument,
 * index-based form by looking up the comic in the captured list.
 */
package com.welbeno.reader.presentation.search

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.welbeno.reader.domain.model.Comic

internal class ComicGridSpan(
    private val span: (LazyGridItemSpanScope.(Comic) -> GridItemSpan),
    private val items: List<Comic>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // The scope is passed as the first argument, which is how a function type with a receiver
        // is called without receiver syntax.
        return span(scope, items[index])
    }
}
