/*
 * Maps a grid index to a key by applying the per-comic key function to the comic at that position.
 */
package com.welbeno.reader.presentation.search

import com.welbeno.reader.domain.model.Comic

internal class ComicGridKey(
    private val key: (index: Comic) -> Any?,
    private val items: List<Comic>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
