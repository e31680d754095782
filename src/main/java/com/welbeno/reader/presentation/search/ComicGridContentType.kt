/*
 * Turns a per-comic content-type function into an index-based one by reading the comic at that
 * index from the captured list.
 */
package com.welbeno.reader.presentation.search

import com.welbeno.reader.domain.model.Comic

internal class ComicGridContentType(
    private val contentType: ((Comic) -> Any?),
    private val items: List<Comic>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
