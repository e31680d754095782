package com.welbeno.reader.presentation.book

// Resolves the key of the list item at the given index.
class ItemKeyAtAlt<T>(
    private val key: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any?
{
    override fun invoke(index: Int): Any?
    {
        // The index must be within items; an out-of-range index throws.
        return key(items[index])
    }
}
