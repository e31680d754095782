/*
 * Adapts an (index, item) key function into a lookup by index alone.
 */
package com.welbeno.reader.presentation.works

private class IndexedItemKey<T>(
    private val key: (index: Int, T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
