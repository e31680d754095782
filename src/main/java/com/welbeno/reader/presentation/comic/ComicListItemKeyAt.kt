package com.welbeno.reader.presentation.comic

/** Maps an item index to the key of the item at that index. */
class ComicListItemKeyAt<T>(
    val key: (T) -> Any?,
    val items: List<T>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // The index must be inside items, or IndexOutOfBoundsException is thrown.
        return key(items[index])
    }
}
