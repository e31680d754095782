/*
 * Holds one banner's image URL, link URL, title and id.
 */
package com.welbeno.reader.domain.model

data class Banner(
    val id: String,
    val imageUrl: String,
    val linkUrl: String,
    val title: String
)
