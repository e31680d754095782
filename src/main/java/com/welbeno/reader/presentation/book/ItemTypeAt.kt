package com.welbeno.reader.presentation.book

// Resolves the content type of the list item at the given index.
class ItemTypeAt<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any?
{
    override fun invoke(index: Int): Any?
    {
        // The index must lie within items, or the list lookup throws.
        return contentType(items[index])
    }
}
