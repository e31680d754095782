/*
 * Describes one comment as Gson reads it; the SerializedName annotations map the snake_case keys
 * reply_num and is_zan onto camelCase properties.
 */
package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

data class AudioCommentDto(
    val id: Int = 0,
    val bid: Int = 0,
    val cid: Int = 0,
    val uid: Int = 0,
    val text: String = "",
    @SerializedName("reply_num") val replyNum: Int = 0,
    val zan: Int = 0,
    @SerializedName("is_zan") val isZan: Int = 0,
    val unichen: String = "",
    val upic: String = "",
    val addtime: String = ""
)
