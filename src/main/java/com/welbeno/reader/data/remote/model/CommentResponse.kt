package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * 评论响应
 */
data class CommentResponse(
    val id: String = "",
    @SerializedName(value = "uid", alternate = ["userId"])
    val userId: String = "",
    @SerializedName(value = "unichen", alternate = ["userNickname"])
    val userNickname: String = "",
    @SerializedName(value = "upic", alternate = ["userAvatar"])
    val userAvatar: String = "",
    @SerializedName(value = "text", alternate = ["content"])
    val content: String = "",
    @SerializedName(value = "zan", alternate = ["likeCount"])
    val likeCount: Int = 0,
    @SerializedName(value = "is_zan", alternate = ["isLiked"])
    val isLiked: Int = 0,
    @SerializedName(value = "reply_num", alternate = ["replyCount"])
    val replyCount: Int = 0,
    val replies: List<ReplyResponse>? = null,
    val addtime: String = "",
    val createTime: Long = 0
)
