package com.welbeno.reader.domain.model

/**
 * 筛选选项
 */
data class FilterOption(
    val id: String,
    val name: String
)
