/*
 * Holds a comic post's id, title, cover, description and status, each defaulting to an empty
 * string.
 */
package com.welbeno.reader.data.remote.model

data class PostComicData(
    val id: String = "",
    val title: String = "",
    val cover: String = "",
    val desc: String = "",
    val status: String = "",
)
