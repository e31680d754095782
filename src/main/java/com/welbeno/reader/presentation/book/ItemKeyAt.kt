package com.welbeno.reader.presentation.book

// Resolves the key of the list item at the given index.
class ItemKeyAt<T>(
    private val key: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any?
{
    override fun invoke(index: Int): Any?
    {
        // The index must lie within items, or the list lookup throws.
        return key(items[index])
    }
}
