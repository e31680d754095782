package com.welbeno.reader.presentation.publish

/**
 * 标签分组
 */
data class TagGroup(
    val name: String,
    val key: String,
    val tags: List<TagItem>
)
