/*
 * Gets the content type for an index by passing items[index] to contentType, which may return
 * null.
 */
package com.welbeno.reader.presentation.book

internal class BookDetailTagTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
