/*
 * Describes one post as decoded by Gson, with its author, content, images, linked comic and topic,
 * counters and flags. SerializedName maps the snake_case JSON keys onto camelCase properties. For
 * the nickname and avatar, alternate keys are also accepted, so payloads using any of those names
 * fill the same field. The is_hot, is_top, is_liked and is_followed flags arrive as Int rather
 * than Boolean.
 */
package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * A nested comic object may come alongside the flat comic_id, comic_name and comic_cover fields.
 */
data class PostResponse(
    val id: String = "",
    @SerializedName("user_id") val userId: String = "",
    @SerializedName(value = "user_nickname", alternate = ["nickname", "unichen"]) val userNickname: String = "",
    @SerializedName(value = "user_avatar", alternate = ["upic"]) val userAvatar: String = "",
    @SerializedName("user_level") val userLevel: Int = 0,
    val content: String = "",
    val images: List<String>? = null,
    @SerializedName("image_thumbs") val imageThumbs: List<String>? = null,
    @SerializedName("comic_id") val comicId: String? = null,
    @SerializedName("comic_name") val comicName: String? = null,
    @SerializedName("comic_cover") val comicCover: String? = null,
    @SerializedName("topic_id") val topicId: String? = null,
    @SerializedName("topic_name") val topicName: String? = null,
    @SerializedName("like_count") val likeCount: Int = 0,
    @SerializedName("comment_count") val commentCount: Int = 0,
    @SerializedName("share_count") val shareCount: Int = 0,
    @SerializedName("view_count") val viewCount: Int = 0,
    @SerializedName("is_hot") val isHot: Int = 0,
    @SerializedName("is_top") val isTop: Int = 0,
    @SerializedName("is_liked") val isLiked: Int = 0,
    @SerializedName("is_followed") val isFollowed: Int = 0,
    @SerializedName("create_time") val createTime: Long = 0,
    val comic: PostComicData? = null
)
