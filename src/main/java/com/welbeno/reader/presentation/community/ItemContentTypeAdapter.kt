/*
 * Converts an item content-type function into a per-index lookup by applying contentType to
 * items[index].
 */
package com.welbeno.reader.presentation.community

class ItemContentTypeAdapter(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = contentType(items[index])
}
