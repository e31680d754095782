/*
 * Builds an item key by applying the key function to items[index]. An index outside the list
 * throws.
 */
package com.welbeno.reader.presentation.book

internal class BookDetailTagKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
