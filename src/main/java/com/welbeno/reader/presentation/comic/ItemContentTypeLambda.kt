package com.welbeno.reader.presentation.comic

/** 按下标取出条目，再交给 contentType 回调计算 */
private class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (index: Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // index must lie within items, or get throws IndexOutOfBoundsException.
        return contentType.invoke(items[index])
    }
}
