package com.welbeno.reader.presentation.reader

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns a pager index into a reading progress fraction. Pager index 0 is the chapter-boundary
 * page, so content pages start at index 1.
 */
internal class ProgressCollector(
    private val paginated: PaginatedChapter,
    private val onProgressChanged: (Float) -> Unit,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // With 5 pages, lastIndex is 4 and pager index 3 gives 2/4 = 0.5. Empty pages divide by 1,
        // giving 0 instead of NaN.
        val lastIndex = paginated.pages.size.coerceAtLeast(1) - 1
        val pageIndex = (value - 1).coerceIn(0, lastIndex)
        onProgressChanged(pageIndex.toFloat() / lastIndex.coerceAtLeast(1))
    }
}
