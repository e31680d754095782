package com.welbeno.reader.presentation.book

// Resolves the content type of the list item at the given index.
class ItemTypeAtAlt<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any?
{
    override fun invoke(index: Int): Any?
    {
        // The index must be within items; an out-of-range index throws.
        return contentType(items[index])
    }
}
