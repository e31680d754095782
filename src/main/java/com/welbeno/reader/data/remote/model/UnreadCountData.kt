package com.welbeno.reader.data.remote.model

// ── 未读通知数 ──
data class UnreadCountData(
    val count: Int = 0,
    val like: Int = 0,
    val comment: Int = 0,
    val follow: Int = 0,
    val system: Int = 0,
)
