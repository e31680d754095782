package com.welbeno.reader.presentation.book

/**
 * A null key leaves each item identified by its position.
 * [LazyGridScope.items] 默认的 contentType：任何条目都返回 null。
 */
object NullKey : (Any?) -> Any?
{
    /**
     * Returns null for every item, so all items share one content type.
     */
    override fun invoke(item: Any?): Any?
    {
        return null
    }
}
