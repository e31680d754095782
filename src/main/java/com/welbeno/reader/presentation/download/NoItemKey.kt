/*
 * Key function returning null for every item passed in.
 */
package com.welbeno.reader.presentation.download

internal object NoItemKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
