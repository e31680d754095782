/*
 * Models the comic details nested in a chapter read payload.
 */
package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Each field has a default, so missing keys read as empty or zero.
 */
data class ComicReadInfo(
    val id: String = "",
    val name: String = "",
    val fav: Int = 0,
    @SerializedName("share_txt") val shareText: String = "",
    @SerializedName("share_url") val shareUrl: String = ""
)
