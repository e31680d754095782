/*
 * A key function that ignores its item and always returns null.
 */
package com.welbeno.reader.presentation.audio

private object NoItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
