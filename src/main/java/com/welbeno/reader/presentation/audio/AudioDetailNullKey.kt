/*
 * A key function that ignores its argument and always returns null.
 */
package com.welbeno.reader.presentation.audio

private object AudioDetailNullKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
