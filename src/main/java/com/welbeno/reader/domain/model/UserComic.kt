package com.welbeno.reader.domain.model

/**
 * 用户作品
 */
data class UserComic(
    val id: String,
    val title: String,
    val cover: String,
    val desc: String,
    val status: String
)
