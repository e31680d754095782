/*
 * Book category list response carrying HasCode's code and msg plus the items.
 */
package com.welbeno.reader.data.remote.api

import com.welbeno.reader.core.network.HasCode

data class BookCategoryListResponse(
    override val code: Int = 0,
    override val msg: String = "",
    val list: List<BookCategoryItem> = emptyList()
) : HasCode
