package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * 社区评论响应
 */
data class CommunityCommentResponse(
    val id: String = "",
    @SerializedName("post_id")
    val postId: String = "",
    @SerializedName("user_id")
    val userId: String = "",
    val content: String = "",
    @SerializedName("reply_id")
    val replyId: String = "",
    @SerializedName("reply_user_id")
    val replyUserId: String = "",
    @SerializedName("like_count")
    val likeCount: Int = 0,
    @SerializedName("reply_count")
    val replyCount: Int = 0,
    val status: Int = 0,
    @SerializedName("create_time")
    val createTime: Long = 0,
    val nickname: String = "",
    @SerializedName("user_avatar")
    val userAvatar: String = "",
    @SerializedName("is_liked")
    val isLiked: Int = 0,
    @SerializedName("reply_nickname")
    val replyNickname: String = "",
    val replies: List<CommunityCommentResponse>? = null
)
