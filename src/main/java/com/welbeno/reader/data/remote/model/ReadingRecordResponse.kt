package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * API响应模型：阅读记录
 */
data class ReadingRecordResponse(
    @SerializedName(value = "id", alternate = ["mid"]) val contentId: String = "",
    val contentType: Int = 0,
    @SerializedName("name") val contentName: String = "",
    @SerializedName("pic") val cover: String = "",
    @SerializedName("zid") val chapterId: String = "",
    @SerializedName(value = "read_name", alternate = ["zname"]) val chapterName: String = "",
    @SerializedName("news_name") val latestChapterName: String = "",
    @SerializedName("pid") val page: Int = 0,       // 阅读页码
    val addtime: String = "",
    val readTime: Long = 0
)
