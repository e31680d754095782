/*
 * Maps an index to its list item's key via the given function.
 */
package com.welbeno.reader.presentation.download

internal class ItemKeyLookup(
    private val key: Function1<Any?, Any?>,
    private val items: List<*>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
