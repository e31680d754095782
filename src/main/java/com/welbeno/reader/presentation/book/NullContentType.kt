package com.welbeno.reader.presentation.book

// Default content type for list items: every item has none.
// Default content type of a lazy list item: none.
internal object NullContentType : (Any?) -> Any? {

    /**
     * A null type for every item puts all items in one shared reuse group.
     * Every item maps to null, so all items share one reuse group.
     */
    override fun invoke(item: Any?): Any? = null
}
