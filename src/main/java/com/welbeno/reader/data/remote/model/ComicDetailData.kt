/*
 * Holds one comic's detail payload as parsed by Gson, with @SerializedName mapping terse JSON keys
 * such as "pic" or "cion" onto readable property names. Every parameter has a default, so Kotlin
 * emits a no-argument constructor and Gson leaves those defaults in place for keys the JSON omits.
 */
package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Numeric-looking values such as score, hits and chapterCount stay strings defaulting to "0" and
 * need parsing; absent lists and user stay null.
 */
data class ComicDetailData(
    val id: String = "",
    val name: String = "",
    @SerializedName("pic") val cover: String = "",
    @SerializedName("picx") val coverX: String = "", // 横版封面
    val author: String = "",
    @SerializedName("serialize") val status: String = "", // 连载/完结文字
    val score: String = "0",
    @SerializedName("cion") val coinPrice: String = "0",
    val ticket: String = "0",
    val hits: String = "0", // 阅读数
    @SerializedName("shits") val shareHits: String = "0", // 分享数
    @SerializedName("text") val description: String = "",
    val content: String = "",
    @SerializedName("nums") val chapterCount: String = "0",
    val addtime: String = "",
    val fav: Int = 0,
    val zid: Int = 0,
    val pid: Int = 0,
    @SerializedName("cion_name") val coinName: String = "",
    @SerializedName("cion_rank") val coinRank: Int = 0,
    @SerializedName("ticket_rank") val ticketRank: Int = 0,
    @SerializedName("chapter_list") val chapters: List<ChapterResponse>? = null,
    @SerializedName("love_list") val recommendations: List<ComicResponse>? = null,
    @SerializedName("comment_list") val comments: List<CommentResponse>? = null,
    @SerializedName("share_txt") val shareText: String = "",
    @SerializedName("share_url") val shareUrl: String = "",
    val user: UserStatusResponse? = null
)
