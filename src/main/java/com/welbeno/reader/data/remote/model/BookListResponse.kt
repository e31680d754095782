/*
 * Carries one page of a book listing result, along with the code and message that HasCode exposes.
 */
package com.welbeno.reader.data.remote.model

import com.welbeno.reader.core.network.HasCode
import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the keys list, nums and pagejs onto books, total and totalPages; books
 * defaults to null, not an empty list, so callers must handle null.
 */
data class BookListResponse(
    override val code: Int = 0,
    override val msg: String = "",
    @SerializedName("list") val books: List<BookResponse>? = null,
    @SerializedName("nums") val total: Int = 0,
    val page: Int = 0,
    @SerializedName("pagejs") val totalPages: Int = 0,
    val size: Int = 15
) : HasCode
