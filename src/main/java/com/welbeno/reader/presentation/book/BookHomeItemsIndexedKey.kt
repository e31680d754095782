/*
 * Maps an index to a key by calling key with that index and items[index]. An out-of-range index
 * throws.
 */
package com.welbeno.reader.presentation.book

import kotlin.jvm.internal.Lambda

class BookHomeItemsIndexedKey(
    private val key: Function2<Int, Any?, Any>,
    private val items: List<Any?>
) : Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
