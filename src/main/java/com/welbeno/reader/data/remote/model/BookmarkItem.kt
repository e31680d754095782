package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * 书签单项
 */
data class BookmarkItem(
    val id: String = "",
    @SerializedName("bid") val bookId: String = "",
    @SerializedName("cid") val chapterId: String = "",
    @SerializedName("book_name") val bookName: String = "",
    @SerializedName("chapter_name") val chapterName: String = "",
    @SerializedName("book_pic") val bookCover: String = "",
    val note: String = "",
    @SerializedName("addtime_str") val addTimeStr: String = ""
)
