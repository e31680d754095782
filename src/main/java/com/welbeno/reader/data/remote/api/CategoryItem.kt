/*
 * Category entry with an integer id and a name, defaulting to 0 and empty.
 */
package com.welbeno.reader.data.remote.api

data class CategoryItem(
    val id: Int = 0,
    val name: String = ""
)
