/*
 * Category list response carrying HasCode's code and msg plus CategoryItem entries.
 */
package com.welbeno.reader.data.remote.api

import com.welbeno.reader.core.network.HasCode

data class CategoryListResponse(
    override val code: Int = 0,
    override val msg: String = "",
    val list: List<CategoryItem> = emptyList()
) : HasCode
