/*
 * Describes a chapter whose number-like fields are kept as strings; Gson maps the JSON keys cion
 * and pnum onto coinPrice and pageCount.
 */
package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

data class ChapterResponse(
    val id: String = "",
    val name: String = "",
    @SerializedName("cion")
    val coinPrice: String = "0",
    val vip: String = "0",
    @SerializedName("pnum")
    val pageCount: String = "0",
    val addtime: String = "",
    val pic: String = ""
)
