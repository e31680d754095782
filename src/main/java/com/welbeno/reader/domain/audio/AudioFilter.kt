package com.welbeno.reader.domain.audio

/**
 * 筛选条件，所有字段为可空。
 */
data class AudioFilter(
    val cid: Int? = null,
    val tid: Int? = null,
    val pay: Int? = null,
    val state: Int? = null,
    val key: String? = null,
    val uid: Int? = null,
    val tags: String? = null,
)
