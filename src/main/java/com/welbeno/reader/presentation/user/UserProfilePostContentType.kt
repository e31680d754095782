/*
 * Turns an item-based contentType function into an index-based one: the boxed index is cast to
 * Number, converted to Int, and the item at that position is passed on.
 */
package com.welbeno.reader.presentation.user

class UserProfilePostContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        return invoke((index as Number).toInt())
    }

    fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
