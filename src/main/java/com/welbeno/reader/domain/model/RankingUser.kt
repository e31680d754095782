/*
 * Immutable record of one ranking user's identity, display fields, level and an Int value.
 */
package com.welbeno.reader.domain.model

data class RankingUser(
    val id: String,
    val nickname: String,
    val avatar: String,
    val level: Int,
    val value: Int
)
