package com.welbeno.reader.presentation.audio

/**
 * 列表项 contentType：始终为 null
 */
// Content type provider that assigns no content type to any item.
internal object NullContentType : (Any?) -> Nothing? {
    /**
     * Null puts every item in one shared default content type, so any row can reuse another's
     * composition.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
