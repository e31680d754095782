/*
 * Immutable summary of a user, carrying only identifier, nickname, avatar and level.
 */
package com.welbeno.reader.domain.model

data class UserInfo(
    val userId: String,
    val nickname: String,
    val avatar: String,
    val level: Int
)
