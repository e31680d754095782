/*
 * Immutable value holding one book's listing data, with counts as Long, status as a raw Int and
 * the rating as a Float.
 */
package com.welbeno.reader.domain.model

data class Book(
    val id: String,
    val name: String,
    val cover: String,
    val author: String,
    val status: Int,
    val rating: Float,
    val description: String,
    val tags: List<String>,
    val chapterCount: Int,
    val wordCount: Long,
    val viewCount: Long,
    val updateTime: Long
)
