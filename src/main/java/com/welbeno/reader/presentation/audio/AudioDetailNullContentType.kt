/*
 * A content-type function that ignores its argument and always returns null.
 */
package com.welbeno.reader.presentation.audio

private object AudioDetailNullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
