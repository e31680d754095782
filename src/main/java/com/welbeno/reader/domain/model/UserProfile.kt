/*
 * Immutable value holding a user's profile details, activity counters and the two follow flags,
 * with both times stored as Long values.
 */
package com.welbeno.reader.domain.model

/**
 * As a data class, equality compares all seventeen fields, so two profiles differing only in a
 * counter are unequal.
 */
data class UserProfile(
    val userId: String,
    val nickname: String,
    val avatar: String,
    val gender: Int,
    val signature: String,
    val level: Int,
    val isVip: Boolean,
    val followersCount: Int,
    val followingCount: Int,
    val postsCount: Int,
    val commentsCount: Int,
    val favoritesCount: Int,
    val bookListsCount: Int,
    val isFollowing: Boolean,
    val isFollower: Boolean,
    val registerTime: Long,
    val lastActiveTime: Long
)
