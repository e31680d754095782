/*
 * Holds one audio chapter as carried in AudioChapterResponse.data; SerializedName maps three
 * snake_case JSON keys to camelCase fields.
 */
package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default value; url is the only one that may be null.
 */
data class AudioChapterDto(
    val id: Int = 0,
    val bid: Int = 0,
    val xid: Int = 0,
    val name: String = "",
    val url: String? = null,
    val duration: Int = 0,
    val vip: Int = 0,
    val cion: Int = 0,
    val addtime: Long = 0L,
    val yid: Int = 0,
    @SerializedName("speaker_id")
    val speakerId: Int = 0,
    @SerializedName("uploader_uid")
    val uploaderUid: Int = 0,
    @SerializedName("uploader_type")
    val uploaderType: Int = 0
)
