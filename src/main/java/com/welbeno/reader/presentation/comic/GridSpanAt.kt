package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Maps a grid index to the span of the comic at that position.
internal class GridSpanAt(
    private val span: (LazyGridItemSpanScope, com.welbeno.reader.domain.model.Comic) -> GridItemSpan,
    private val items: List<com.welbeno.reader.domain.model.Comic>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The span is decided per comic rather than per index. The index must fall within items, or
     * the lookup throws.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, items[index])
}
