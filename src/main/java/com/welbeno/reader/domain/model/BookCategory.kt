/*
 * Category node that nests subcategories through children; parentId defaults to "0" and children
 * to an empty list.
 */
package com.welbeno.reader.domain.model

data class BookCategory(
    val id: String,
    val name: String,
    val parentId: String = "0",
    val children: List<BookCategory> = emptyList()
)
