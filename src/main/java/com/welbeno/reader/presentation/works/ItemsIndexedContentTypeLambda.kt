package com.welbeno.reader.presentation.works

import android.net.Uri

import kotlin.jvm.internal.Lambda

/**
 * Every index maps to null, so all items share one content type.
 */
class ItemsIndexedContentTypeLambda(
    private val items: List<Uri>,
) : Lambda<Any?>(1), (Int) -> Any? {
    // No content type; only the item lookup is kept.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
