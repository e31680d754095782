package com.welbeno.reader.domain.model

/**
 * 标签组
 */
data class TagGroupInfo(
    val name: String,
    val key: String,
    val tags: List<TagInfo>
)
