/*
 * Turns a key function over index and page URL into the index-only key lambda a lazy list takes.
 */
package com.welbeno.reader.presentation.reader

/** 中文注释：提供 LazyColumn 页面列表的 item key。 */
class PageKeyProvider(
    private val key: (Int, String) -> Any,
    private val items: List<String>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
