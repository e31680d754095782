package com.welbeno.reader.audio

/** Chapter-level data fed into the Media3 metadata. */
data class ChapterMeta(
    val id: Int,
    val bid: Int,
    val xid: Int,
    val name: String,
    val url: String,
    val durationSec: Int,
)
