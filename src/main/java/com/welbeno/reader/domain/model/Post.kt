/*
 * Immutable post model whose listImage method chooses, per image index, the list thumbnail or else
 * the full image.
 */
package com.welbeno.reader.domain.model

data class Post(
    val id: String,
    val userId: String,
    val userNickname: String,
    val userAvatar: String,
    val userLevel: Int,
    val content: String,
    val images: List<String>,
    val imageThumbs: List<String> = emptyList(),
    val comicId: String?,
    val comicName: String?,
    val comicCover: String?,
    val topicId: String? = null,
    val topicName: String? = null,
    val likeCount: Int,
    val commentCount: Int,
    val shareCount: Int = 0,
    val isLiked: Boolean,
    val isFollowed: Boolean = false,
    val createTime: Long
) {
    /** 获取第 index 张图的列表缩略图，没有则返回原图 URL */
    fun listImage(index: Int): String {
        // An empty thumbnail counts as missing, so thumbs [""] with images ["a"] gives "a" at
        // index 0; an index beyond both lists gives "".
        return imageThumbs.getOrNull(index)?.ifEmpty { null }
            ?: images.getOrElse(index) { "" }
    }
}
