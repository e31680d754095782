package com.welbeno.reader.presentation.comic

/** 按索引取出列表项，并用 [key] 计算该项的 key */
class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    /**
     * index must be within items, otherwise items[index] throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int) = key(items[index])
}
