package com.welbeno.reader.presentation.book

/**
 * A null key leaves each item identified by its position.
 */
object NullKey : (Any?) -> Any?
{
    override fun invoke(item: Any?): Any?
    {
        return null
    }
}
