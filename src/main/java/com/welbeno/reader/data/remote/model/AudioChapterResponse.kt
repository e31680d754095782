package com.welbeno.reader.data.remote.model

// ─────────────────────────────────────────────────
// 有声小说章节API返回格式
// ─────────────────────────────────────────────────
data class AudioChapterResponse(
    val code: Int = 0,
    val msg: String = "",
    val data: AudioChapterDto? = null
)
