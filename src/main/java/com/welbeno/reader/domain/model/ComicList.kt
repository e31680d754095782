/*
 * Immutable group of comics paired with an integer total and page number.
 */
package com.welbeno.reader.domain.model

data class ComicList(
    val comics: List<Comic>,
    val total: Int,
    val page: Int
)
