package com.welbeno.reader.presentation.book

// Maps an item index to the content type of the item at that position.
internal class ItemContentTypeLambda<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {

    /**
     * The index must be within items, which is read each time this is called.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
