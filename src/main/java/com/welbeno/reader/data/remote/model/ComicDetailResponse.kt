/*
 * Wraps the optional comic detail in the code and msg envelope required by HasCode.
 */
package com.welbeno.reader.data.remote.model

import com.welbeno.reader.core.network.HasCode

data class ComicDetailResponse(
    override val code: Int = 0,
    override val msg: String = "",
    val comic: ComicDetailData? = null
) : HasCode
