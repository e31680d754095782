package com.welbeno.reader.presentation.audio

// Content type provider that assigns no content type to any item.
internal object NullContentType : (Any?) -> Any? {
    /**
     * Null puts every item in one shared default content type.
     */
    override fun invoke(p1: Any?): Any? = null
}
