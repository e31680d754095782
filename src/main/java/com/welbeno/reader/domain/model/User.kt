/*
 * Immutable value holding a user's full profile, level, points, membership flag and token string
 * together.
 */
package com.welbeno.reader.domain.model

data class User(
    val userId: String,
    val phone: String,
    val nickname: String,
    val avatar: String,
    val gender: Int,
    val birthday: String,
    val signature: String,
    val level: Int,
    val points: Int,
    val isVip: Boolean,
    val token: String
)
