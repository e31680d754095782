package com.welbeno.reader.presentation.comic

/**
 * 按下标取出条目，再交给 contentType 回调计算（见 [ItemKeyLambda]）；contentType 用于 Compose 复用「同类型」
 * Composable 槽位。
 */
internal class ItemContentTypeLambda(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    /**
     * Same index lookup as ItemKeyLambda: index must lie within items, or get throws
     * IndexOutOfBoundsException.
     */
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
