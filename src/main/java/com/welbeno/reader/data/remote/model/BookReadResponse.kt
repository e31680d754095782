/*
 * Wraps a book-read result with the HasCode code and msg, plus nullable data.
 */
package com.welbeno.reader.data.remote.model

import com.welbeno.reader.core.network.HasCode

data class BookReadResponse(
    override val code: Int = 0,
    override val msg: String = "",
    val data: BookReadData? = null,
) : HasCode
