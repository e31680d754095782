package com.welbeno.reader.domain.model

/**
 * 标签
 */
data class TagInfo(
    val id: Int,
    val name: String
)
