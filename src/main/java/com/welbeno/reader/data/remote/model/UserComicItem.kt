package com.welbeno.reader.data.remote.model

/**
 * 用户作品项
 */
data class UserComicItem(
    val id: String = "",
    val title: String = "",
    val cover: String = "",
    val desc: String = "",
    val status: String = ""
)
