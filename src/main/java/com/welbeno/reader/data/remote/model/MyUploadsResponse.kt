package com.welbeno.reader.data.remote.model

// ── 我的投稿 — 出参 AudioBook / AudioChapter ──

data class MyUploadsResponse(
    val code: Int = 0,
    val msg: String = "",
    val list: List<AudioBookDto> = emptyList(),
    val chapterList: List<AudioChapterDto> = emptyList(),
    val kind: String = "book",
    val page: Int = 1,
    val size: Int = 15,
)
