package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * 社区排行榜数据容器
 */
data class RankingData(
    val list: List<CommunityRankingItem>? = null,
    @SerializedName("my_rank")
    val myRank: Int = 0
)
