/*
 * Holds one picture entry for Gson parsing; the JSON key zid is read into chapterId.
 */
package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

data class ComicPicItem(
    val id: String = "",
    val mid: String = "",
    @SerializedName("zid") val chapterId: String = "",
    val pic: String = "",
    val hid: Int = 0,
    val xid: Int = 0
)
