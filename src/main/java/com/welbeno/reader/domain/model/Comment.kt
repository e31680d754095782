/*
 * Immutable comment record with author details, text, like state and count, a reply count stored
 * apart from the nested replies list, and a numeric creation time.
 */
package com.welbeno.reader.domain.model

data class Comment(
    val id: String,
    val userId: String,
    val userNickname: String,
    val userAvatar: String,
    val content: String,
    val likeCount: Int,
    val isLiked: Boolean,
    val replyCount: Int,
    val replies: List<Reply>,
    val createTime: Long
)
