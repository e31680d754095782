/*
 * Ignores its argument and returns null for every input.
 */
package com.welbeno.reader.presentation.audio

internal object AudioListNullKey : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = null
}
