/*
 * Holds a book's id, name and optional text lines.
 */
package com.welbeno.reader.data.remote.model

/**
 * text defaults to null rather than an empty list.
 */
data class BookReadBookInfo(
    val id: String = "",
    val name: String = "",
    val text: List<String>? = null
)
