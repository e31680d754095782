/*
 * One danmu entry, with the JSON keys text and uid read into content and userId, and color
 * defaulting to #ffffff.
 */
package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

data class DanmuResponse(
    val id: String = "",
    @SerializedName("text") val content: String = "",
    val color: String = "#ffffff",
    @SerializedName("uid") val userId: String = ""
)
