package com.welbeno.reader.presentation.book

/** [LazyGridScope.items] 默认的 contentType：任何条目都返回 null。 */
object NullKey : (Any?) -> Nothing? {
    /**
     * Returns null for every item, so all items share one content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
