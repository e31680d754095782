package com.welbeno.reader.presentation.comic

/** Maps an item index to the content type of the item at that index. */
class ComicListItemContentTypeAt<T>(
    val contentType: (T) -> Any?,
    val items: List<T>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // The index must be inside items, or IndexOutOfBoundsException is thrown.
        return contentType(items[index])
    }
}
