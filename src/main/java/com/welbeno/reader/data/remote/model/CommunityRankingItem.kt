/*
 * One community ranking entry: a user's id, nickname, avatar and level, plus one numeric value.
 */
package com.welbeno.reader.data.remote.model

data class CommunityRankingItem(
    val id: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val level: Int = 0,
    val value: Int = 0
)
