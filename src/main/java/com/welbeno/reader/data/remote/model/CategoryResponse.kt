package com.welbeno.reader.data.remote.model

/**
 * 分类列表响应
 */
data class CategoryResponse(
    val id: String = "",
    val name: String = "",
    val comic: List<ComicResponse>? = null
)
