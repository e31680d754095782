package com.welbeno.reader.domain.audio

/**
 * 音频章节领域模型。
 */
data class AudioChapter(
    val id: Int,
    val bid: Int,
    val xid: Int,
    val name: String,
    val url: String?,
    val durationSec: Int,       // 时长（秒）
    val vip: Boolean,           // 是否 VIP 专享
    val cion: Int,
    val speakerId: Int,
    val uploaderUid: Int
) {
    /** 章节号（xid >= 100 时除以 100） */
    fun getDisplayXid(): Int = if (xid >= 100) xid / 100 else xid
}
