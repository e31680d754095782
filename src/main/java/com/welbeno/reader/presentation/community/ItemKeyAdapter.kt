/*
 * Turns a per-item key function into a per-index key lookup.
 */
package com.welbeno.reader.presentation.community

class ItemKeyAdapter(
    private val key: Function1<Any, Any>,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int) = key(items[index])
}
