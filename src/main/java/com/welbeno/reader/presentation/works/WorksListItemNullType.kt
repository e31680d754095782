/*
 * Returns null for every item, whatever its value.
 */
package com.welbeno.reader.presentation.works

internal object WorksListItemNullType : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
