/*
 * Maps a lazy list index to a content type by applying contentType to items[index].
 */
package com.welbeno.reader.presentation.audio

class ItemContentTypeByIndex(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
