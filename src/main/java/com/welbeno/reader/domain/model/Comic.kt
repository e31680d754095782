/*
 * Describes a comic: cover images, author, status code, rating, tags, chapter count and popularity
 * figures.
 */
package com.welbeno.reader.domain.model

/**
 * The thumbnail defaults to blank, so a comic built without one shows its cover as listCover.
 */
data class Comic(
    val id: String,
    val name: String,
    val cover: String,
    val thumbnail: String = "",
    val author: String,
    val status: Int,
    val rating: Float,
    val description: String,
    val tags: List<String>,
    val chapterCount: Int,
    val viewCount: Long,
    val hotRank: Int,
    val updateTime: Long
) {
    // 获取列表封面（优先使用 thumbnail，没有则使用 cover）
    val listCover: String get() = thumbnail.ifEmpty { cover }
}
