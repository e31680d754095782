/*
 * Models one book record read from JSON; SerializedName maps wire keys such as pic, picx,
 * serialize, text and nums to clearer property names.
 */
package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Score, hits and chapterCount stay strings defaulting to "0", so callers must parse them.
 */
data class BookResponse(
    val id: String = "",
    val name: String = "",
    @SerializedName("pic") val cover: String = "",
    @SerializedName("picx") val coverX: String = "",
    val author: String = "",
    @SerializedName("serialize") val status: String = "",
    val score: String = "0",
    val hits: String = "0",
    @SerializedName("text") val description: String = "",
    val content: String = "",
    @SerializedName("nums") val chapterCount: String = "0",
    val addtime: String = "",
    val yid: Int = 0,
)
