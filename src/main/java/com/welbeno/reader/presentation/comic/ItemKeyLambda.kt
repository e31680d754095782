package com.welbeno.reader.presentation.comic

/**
 * LazyListScope.items(key = ...) 的适配 Lambda：按下标取出条目，再交给 key 回调计算，把索引号转成业务 key
 * 提供给 Compose 复用机制。
 *
 * 实际动作由 [key] 这个外部传入的 (Any?) -> Any? 函数决定，本类只做 index 透传。
 */
internal class ItemKeyLambda(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    /**
     * Looks up the item at index; an index outside items throws IndexOutOfBoundsException.
     */
    override operator fun invoke(index: Int): Any? = key(items[index])
}
