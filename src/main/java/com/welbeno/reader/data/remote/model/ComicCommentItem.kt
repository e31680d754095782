package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

/** A single comment on a comic. */
data class ComicCommentItem(
    val id: String = "",
    @SerializedName("text") val content: String = "",
    val uid: String = "",
    @SerializedName("unichen") val nickname: String = "",
    @SerializedName("upic") val avatar: String = "",
    @SerializedName("zan") val likeCount: String = "0",
    @SerializedName("reply_num") val replyCount: String = "0",
    @SerializedName("is_zan") val isLiked: Int = 0,
    val addtime: String = ""
)
