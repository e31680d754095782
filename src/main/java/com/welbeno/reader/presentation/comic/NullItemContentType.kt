package com.welbeno.reader.presentation.comic

/**
 * 空 contentType 对象（LazyListScope.items 可选参数 `contentType` 的默认值，始终返回 null）。
 */
internal object NullItemContentType : Function1<Any?, Nothing?> {
    /**
     * Returning null for every item puts all items in one content type.
     */
    override operator fun invoke(p1: Any?): Nothing? = null
}
