/*
 * Gson model of one comic record, where each @SerializedName maps a terse JSON key such as "pic"
 * or "zhits" to a readable property name.
 */
package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Counts, score and price stay strings defaulting to "0", so callers must parse them. With
 * defaults on every parameter, Gson can build it and absent keys keep these defaults.
 */
data class ComicResponse(
    val id: String = "",
    val name: String = "",
    @SerializedName("pic") val cover: String = "",
    @SerializedName("picx") val coverX: String = "",
    val author: String = "",
    @SerializedName("serialize") val status: String = "",
    val score: String = "0",
    val hits: String = "0",
    @SerializedName("zhits") val weekHits: String = "0",
    @SerializedName("rhits") val dayHits: String = "0",
    @SerializedName("text") val description: String = "",
    val content: String = "",
    @SerializedName("nums") val chapterCount: String = "0",
    val addtime: String = "",
    val cid: String = "0",
    @SerializedName("cion") val coinPrice: String = "0",
    val ticket: String = "0",
    val yid: Int = 0
)
