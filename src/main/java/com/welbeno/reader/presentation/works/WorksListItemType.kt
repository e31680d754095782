/*
 * Maps a list index to the content-type function's result for that item.
 */
package com.welbeno.reader.presentation.works

internal class WorksListItemType internal constructor(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
