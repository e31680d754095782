/*
 * Carries one book-read record: identifiers, integer flags, and optional nested book and user
 * data.
 */
package com.welbeno.reader.data.remote.model

data class BookReadData(
    val id: String = "",
    val name: String = "",
    val pay: Int = 0,
    val ispay: Int = 0,
    val szid: Int = 0,
    val xzid: Int = 0,
    val book: BookReadBookInfo? = null,
    val user: UserStatusResponse? = null,
)
