/*
 * Holds one favorite entry from the remote API. Each field defaults to an empty string or zero, so
 * a missing value never becomes null.
 */
package com.welbeno.reader.data.remote.model

data class FavoriteItemResponse(
    val id: String = "",
    val mid: String = "",
    val bid: String = "",
    val zid: Int = 0,
    val pid: Int = 0,
    val name: String = "",
    val pic: String = "",
    val author: String = "",
    val state: String = "",
    val nums: Int = 0,
    val read_name: String = "",
    val news_name: String = ""
)
