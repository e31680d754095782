/*
 * Maps every tag, whatever its value, to the same null content type.
 */
package com.welbeno.reader.presentation.book

/**
 * 标签列表的默认内容类型：始终为 null。
 */
internal object BookDetailTagContentType : Function1<Any?, Nothing?> {
    override operator fun invoke(tag: Any?): Nothing? {
        return null
    }
}
