package com.welbeno.reader.audio

/** Book-level data fed into the Media3 metadata. */
data class BookMeta(
    val id: Int,
    val name: String,
    val author: String,
    val speaker: String,
    val coverUrl: String,
)
