/*
 * Carries a book list's summary fields only, without creator or entries; equality compares every
 * field.
 */
package com.welbeno.reader.domain.model

data class BookListInfo(
    val id: String,
    val name: String,
    val description: String,
    val cover: String,
    val itemCount: Int,
    val followCount: Int,
    val isPublic: Boolean,
    val createTime: Long,
    val updateTime: Long
)
