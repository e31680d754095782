package com.welbeno.reader.domain.model

/**
 * 筛选条件组
 */
data class FilterGroup(
    val key: String,
    val name: String,
    val fieldName: String,
    val options: List<FilterOption>
)
