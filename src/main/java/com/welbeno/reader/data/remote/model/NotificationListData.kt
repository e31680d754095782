package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

// ── 通知列表外壳 ──

data class NotificationListData(
    val list: List<NotificationResponse>? = null,
    val cursor: String = "",
    @SerializedName("has_more") val hasMore: Boolean = false,
)
