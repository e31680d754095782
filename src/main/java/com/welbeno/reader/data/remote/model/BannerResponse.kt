package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

/** API 返回 Banner 项 */
data class BannerResponse(
    val id: String = "",
    @SerializedName(value = "pic", alternate = ["imageUrl"]) val imageUrl: String = "",
    @SerializedName("picx") val imageUrlX: String = "",
    @SerializedName("linkUrl") val linkUrl: String = "",
    val name: String = ""
)
