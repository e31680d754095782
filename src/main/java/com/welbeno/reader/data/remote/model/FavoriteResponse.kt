/*
 * Describes one favorited content entry. Every field has a default, so favoriteTime is 0L when no
 * value is supplied.
 */
package com.welbeno.reader.data.remote.model

data class FavoriteResponse(
    val id: String = "",
    val contentId: String = "",
    val contentType: Int = 0,
    val name: String = "",
    val cover: String = "",
    val author: String = "",
    val favoriteTime: Long = 0L
)
