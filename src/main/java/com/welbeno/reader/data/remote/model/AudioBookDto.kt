package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

// ─────────────────────────────────────────────────
// 有声小说数据模型（API返回格式）
// ─────────────────────────────────────────────────
data class AudioBookDto(
    val id: Int = 0,
    val name: String = "",
    val pic: String = "",
    val author: String = "",
    val speaker: String = "",
    val serialize: String = "",
    val nums: Int = 0,
    val score: Float = 0f,
    val hits: Int = 0,
    val cid: Int = 0,
    val pay: Int = 0,
    val cion: Int = 0,
    @SerializedName("uploader_type")
    val uploaderType: Int = 0,
    val uid: Int = 0,
    val addtime: Long = 0L,
    val text: String? = null,
    /**
     * 标签
     */
    val tags: String? = null
)
