package com.welbeno.reader.domain.audio

/**
 * 音频书籍领域模型。
 */
data class AudioBook(
    val id: Int,
    val name: String,
    val pic: String,
    val author: String,
    val speaker: String,
    val serialize: String,
    val nums: Int,
    val score: Float,
    val hits: Int,
    val cid: Int,
    val pay: Int,
    val cion: Int,
    val uploaderType: Int,
    val ownerUid: Int,
    val text: String = "",
    val tags: String = "",
    val addtime: Long = 0
)
