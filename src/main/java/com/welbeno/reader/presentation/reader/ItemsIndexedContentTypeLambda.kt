package com.welbeno.reader.presentation.reader

/**
 * Index-only content-type lookup that matches ItemsIndexedKeyLambda in shape and bounds checking.
 */
class ItemsIndexedContentTypeLambda(private val items: List<Any>) : Function1<Int, Any?> {
    override fun invoke(idx: Int): Any? {
        // Every item has the same (null) content type; the lookup still checks the index.
        items[idx]
        return null
    }
}
