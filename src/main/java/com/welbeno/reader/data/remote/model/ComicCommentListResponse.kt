/*
 * Carries one page of comic comments with the code and msg that HasCode requires; list is
 * nullable, so callers must handle null.
 */
package com.welbeno.reader.data.remote.model

import com.welbeno.reader.core.network.HasCode

data class ComicCommentListResponse(
    override val code: Int = 0,
    override val msg: String = "",
    val nums: Int = 0,
    val page: Int = 0,
    val pagejs: Int = 0,
    val list: List<ComicCommentItem>? = null
) : HasCode
