/*
 * Describes one stored message tied to a chapter page, with author and creation time.
 */
package com.welbeno.reader.domain.model

data class Danmu(
    val id: String,
    val chapterId: String,
    val page: Int,
    val userId: String,
    val userNickname: String,
    val content: String,
    val createTime: Long
)
