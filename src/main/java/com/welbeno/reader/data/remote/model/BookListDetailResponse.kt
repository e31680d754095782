/*
 * Holds one book list's details, together with its creator and its entries, for use as a remote
 * response model.
 */
package com.welbeno.reader.data.remote.model

/**
 * Every parameter has a default, so the class can be built with no arguments; isPublic starts true
 * while both counts start at zero.
 */
data class BookListDetailResponse(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val cover: String = "",
    val itemCount: Int = 0,
    val followCount: Int = 0,
    val isPublic: Boolean = true,
    val isFollowing: Boolean = false,
    val creator: BookListCreatorResponse = BookListCreatorResponse(),
    val items: List<BookListItemResponse> = emptyList(),
    val createTime: Long = 0,
    val updateTime: Long = 0
)
