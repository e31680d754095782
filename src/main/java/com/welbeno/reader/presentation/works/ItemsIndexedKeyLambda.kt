/*
 * Adapts an (index, Uri) key function to take only an index, fetching the Uri from items.
 */
package com.welbeno.reader.presentation.works

import android.net.Uri

import kotlin.jvm.internal.Lambda

class ItemsIndexedKeyLambda(
    private val key: (Int, Uri) -> Any,
    private val items: List<Uri>,
) : Lambda<Any>(1), (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
