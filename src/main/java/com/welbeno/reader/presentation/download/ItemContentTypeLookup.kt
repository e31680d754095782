/*
 * Maps an index to its list item's content type via the given function.
 */
package com.welbeno.reader.presentation.download

internal class ItemContentTypeLookup(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<*>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
