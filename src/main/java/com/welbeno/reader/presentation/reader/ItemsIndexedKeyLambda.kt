/*
 * Adapts an (index, item) key function into an index-only lookup over items.
 */
package com.welbeno.reader.presentation.reader

class ItemsIndexedKeyLambda(private val key: (index: Int, item: Any?) -> Any, private val items: List<Any>) : Function1<Int, Any> {
    override fun invoke(idx: Int): Any {
        return key(idx, items[idx])
    }
}
