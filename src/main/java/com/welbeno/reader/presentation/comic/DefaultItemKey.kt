package com.welbeno.reader.presentation.comic

/**
 * LazyList 构建 (items) 的默认回调：对任意条目都返回 null
 */
private object DefaultItemKey : (Any?) -> Any? {
    /**
     * A null key makes the lazy list key each item by its position.
     */
    override fun invoke(p1: Any?) = null
}
