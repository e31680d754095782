/*
 * Carries one page of favorite items along with the code and msg that HasCode requires. Unlike the
 * other fields, list can be null.
 */
package com.welbeno.reader.data.remote.model

import com.welbeno.reader.core.network.HasCode

data class FavoriteListResponse(
    override val code: Int = 0,
    override val msg: String = "",
    val nums: Int = 0,
    val page: Int = 0,
    val pagejs: Int = 0,
    val list: List<FavoriteItemResponse>? = null
) : HasCode
