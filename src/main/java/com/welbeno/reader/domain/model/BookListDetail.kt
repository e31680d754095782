/*
 * Holds one book list's full detail in read-only properties: its own fields, plus its creator and
 * entries.
 */
package com.welbeno.reader.domain.model

data class BookListDetail(
    val id: String,
    val name: String,
    val description: String,
    val cover: String,
    val itemCount: Int,
    val followCount: Int,
    val isPublic: Boolean,
    val isFollowing: Boolean,
    val creator: UserInfo,
    val items: List<BookListItem>,
    val createTime: Long,
    val updateTime: Long
)
