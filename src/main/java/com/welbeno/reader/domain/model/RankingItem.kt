/*
 * Immutable value for one ranked content entry, holding its rank, identifiers, display text and a
 * Long score.
 */
package com.welbeno.reader.domain.model

data class RankingItem(
    val rank: Int,
    val contentId: String,
    val name: String,
    val cover: String,
    val author: String,
    val score: Long
)
