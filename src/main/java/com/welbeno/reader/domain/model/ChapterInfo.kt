/*
 * Lightweight chapter reference with an id, name and integer index.
 */
package com.welbeno.reader.domain.model

data class ChapterInfo(
    val id: String,
    val name: String,
    val index: Int
)
