/*
 * Groups one community user's identity, display text, four integer counts and a follow flag into
 * one immutable value.
 */
package com.welbeno.reader.domain.model

data class CommunityProfile(
    val id: String,
    val nickname: String,
    val avatar: String,
    val level: Int,
    val fansCount: Int,
    val followingCount: Int,
    val postCount: Int,
    val likeCount: Int,
    val signature: String,
    val isFollowed: Boolean
)
