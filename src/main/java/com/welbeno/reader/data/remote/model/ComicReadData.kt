/*
 * Models a comic chapter's read payload that Gson fills from JSON, with renamed keys mapped
 * through SerializedName.
 */
package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The nested objects and adUnlock stay null when their keys are absent.
 */
data class ComicReadData(
    val id: String = "",
    val name: String = "",
    val pay: Int = 0,
    val ispay: Int = 0,
    @SerializedName("szid") val prevChapterId: Int = 0,
    @SerializedName("xzid") val nextChapterId: Int = 0,
    val hid: Int = 0,
    val piclist: List<ComicPicItem>? = null,
    val comic: ComicReadInfo? = null,
    val user: UserStatusResponse? = null,
    @SerializedName("ad_unlock") val adUnlock: Map<String, Any>? = null
)
