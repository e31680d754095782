/*
 * Pairs a category id and name with the comics it lists.
 */
package com.welbeno.reader.domain.model

data class ComicCategory(
    val id: String,
    val name: String,
    val comics: List<Comic>
)
