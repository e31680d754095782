/*
 * Adapts a per-item content-type function so it takes a list index instead.
 */
package com.welbeno.reader.presentation.comic

class ContentTypeByIndex(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
