/*
 * Pairs a list of ranking users with a separate integer myRank value.
 */
package com.welbeno.reader.domain.model

data class RankingResult(val list: List<RankingUser>, val myRank: Int)
