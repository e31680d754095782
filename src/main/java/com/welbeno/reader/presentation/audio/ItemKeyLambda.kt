/*
 * Adapts a per-element key function into the index-based key lambda a lazy list takes; indexes
 * must lie within items.
 */
package com.welbeno.reader.presentation.audio

/**
 * 按下标取列表元素并交给 key 函数计算列表项 key
 */
internal class ItemKeyLambda<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
