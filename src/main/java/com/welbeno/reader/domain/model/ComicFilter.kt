/*
 * Immutable listing criteria in which every field is optional, defaulting to null or an empty map.
 */
package com.welbeno.reader.domain.model

data class ComicFilter(
    val category: String? = null,
    val status: Int? = null,
    val pay: Int? = null,
    val sort: String? = null,
    val typeFilters: Map<String, String> = emptyMap()
)
