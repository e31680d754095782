package com.welbeno.reader.presentation.reader

/** 中文注释：提供 LazyColumn 页面列表的 contentType（始终为 null）。 */
class PageContentTypeProvider(private val items: List<String>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Read only for its bounds check; every page shares one null content type.
        items[index]
        return null
    }
}
