package com.welbeno.reader.data.remote.api

/** 小说分类条目 */
data class BookCategoryItem(
    val id: Int = 0,
    val name: String = "",
    val fid: Int = 0
)
