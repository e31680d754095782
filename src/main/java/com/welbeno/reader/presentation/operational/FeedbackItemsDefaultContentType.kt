package com.welbeno.reader.presentation.operational

/** Default content type of list items: none. */
internal object FeedbackItemsDefaultContentType : (Any?) -> Void? {
    /**
     * Returns null for every item, whatever its type.
     */
    override fun invoke(item: Any?): Void? = null
}
