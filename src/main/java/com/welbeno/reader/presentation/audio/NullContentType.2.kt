package com.welbeno.reader.presentation.audio

/**
 * 列表项 contentType：始终为 null
 */
internal object NullContentType : (Any?) -> Nothing? {
    /**
     * Null for every item puts all rows in one content type, so any row can reuse another's
     * composition.
     */
    override fun invoke(value: Any?): Nothing? {
        return null
    }
}
