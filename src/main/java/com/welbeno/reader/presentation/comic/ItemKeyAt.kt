package com.welbeno.reader.presentation.comic

/** 按索引取出列表项，并用 [key] 计算该项的 key（例如网格中按位置取漫画的 key） */
class ItemKeyAt<T>(
    private val key: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    /**
     * index must be within items, otherwise items[index] throws IndexOutOfBoundsException, so the
     * grid's count must equal items.size.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
