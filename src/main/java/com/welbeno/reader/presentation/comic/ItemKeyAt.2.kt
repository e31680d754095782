package com.welbeno.reader.presentation.comic

// Maps a grid index to the key of the comic at that position.
internal class ItemKeyAt(
    private val key: (com.welbeno.reader.domain.model.Comic) -> Any,
    private val items: List<com.welbeno.reader.domain.model.Comic>
) : (Int) -> Any? {
    /**
     * An index outside items throws, so the grid's count must equal items.size.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
