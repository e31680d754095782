package com.welbeno.reader.domain.audio

/**
 * 音频分类领域模型。
 */
data class AudioClassItem(
    val id: Int,
    val name: String,
    val xid: Int = 0
)
