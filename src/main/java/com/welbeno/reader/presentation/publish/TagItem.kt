package com.welbeno.reader.presentation.publish

/**
 * 标签项
 */
data class TagItem(
    val id: Int,
    val name: String
)
