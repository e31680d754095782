/*
 * Immutable data class for one notification, holding its read flag, target reference and sender's
 * nickname and avatar.
 */
package com.welbeno.reader.domain.model

data class Notification(
    val id: String,
    val type: String,
    val title: String,
    val content: String,
    val isRead: Boolean,
    val targetId: String,
    val targetType: String,
    val fromUserId: String,
    val fromNickname: String,
    val fromAvatar: String,
    val createTime: Long
)
