package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

// ── 通知 ──

data class NotificationResponse(
    val id: String = "",
    val type: String = "",
    val title: String = "",
    val content: String = "",
    @SerializedName("is_read") val isRead: Int = 0,
    @SerializedName("target_id") val targetId: String = "",
    @SerializedName("target_type") val targetType: String = "",
    @SerializedName("from_user_id") val fromUserId: String = "",
    @SerializedName("from_nickname") val fromNickname: String = "",
    @SerializedName("from_avatar") val fromAvatar: String = "",
    @SerializedName("create_time") val createTime: Long = 0L,
)
