package com.welbeno.reader.presentation.book

// Default content type of a lazy list item: none.
object NullContentType : (Any?) -> Any?
{
    /**
     * Every item maps to null, so all items share one reuse group.
     */
    override fun invoke(item: Any?): Any?
    {
        return null
    }
}
