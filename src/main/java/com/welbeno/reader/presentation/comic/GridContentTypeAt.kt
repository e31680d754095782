/*
 * Adapts a per-comic content-type function to the index-based lookup that lazy grids call by
 * position.
 */
package com.welbeno.reader.presentation.comic

internal class GridContentTypeAt(
    private val contentType: (com.welbeno.reader.domain.model.Comic) -> Any?,
    private val items: List<com.welbeno.reader.domain.model.Comic>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
