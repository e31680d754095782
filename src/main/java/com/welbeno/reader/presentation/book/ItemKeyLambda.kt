package com.welbeno.reader.presentation.book

// Maps an item index to the key of the item at that position.
internal class ItemKeyLambda<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {

    /**
     * The index must be within items, and every key must be unique across the list.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
