/*
 * Indexes items, throwing if out of range, then returns null.
 */
package com.welbeno.reader.presentation.works

private class IndexedItemType<T>(
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
