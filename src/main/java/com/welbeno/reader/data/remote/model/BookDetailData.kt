/*
 * Holds one book's detail payload as Gson maps it from JSON, with SerializedName renaming keys
 * such as pic, serialize, text and nums; score, hits and chapterCount stay strings defaulting to
 * "0".
 */
package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the no-arg constructor and keep defaults for
 * missing keys, while the three lists stay null.
 */
data class BookDetailData(
    val id: String = "",
    val name: String = "",
    @SerializedName("pic")
    val cover: String = "",
    @SerializedName("picx")
    val coverX: String = "",
    val author: String = "",
    @SerializedName("serialize")
    val status: String = "",
    val score: String = "0",
    val hits: String = "0",
    @SerializedName("text")
    val description: String = "",
    @SerializedName("nums")
    val chapterCount: String = "0",
    val addtime: String = "",
    val fav: Int = 0,
    val zid: Int = 0,
    @SerializedName("chapter_list")
    val chapters: List<ChapterResponse>? = null,
    @SerializedName("love_list")
    val recommendations: List<BookResponse>? = null,
    @SerializedName("comment_list")
    val comments: List<CommentResponse>? = null,
    @SerializedName("share_url")
    val shareUrl: String = "",
)
