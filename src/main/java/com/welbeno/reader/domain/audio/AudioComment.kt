package com.welbeno.reader.domain.audio

/**
 * 音频评论领域模型。
 */
data class AudioComment(
    val id: Int,
    val bid: Int,
    val parentCid: Int = 0,
    val uid: Int,
    val text: String,
    val replyNum: Int = 0,
    val zan: Int = 0,
    val isZan: Boolean = false,
    val nickname: String = "",
    val avatar: String = "",
    val addtime: String = ""
)
