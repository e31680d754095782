/*
 * Maps a list index to the key function's result for the item there.
 */
package com.welbeno.reader.presentation.works

internal class WorksListItemKey internal constructor(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? = key(items[index])
}
