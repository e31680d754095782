/*
 * Danmu list reply whose code and msg fulfil HasCode; data may be null.
 */
package com.welbeno.reader.data.remote.model

import com.welbeno.reader.core.network.HasCode

data class DanmuListResponse(
    override val code: Int = 0,
    override val msg: String = "",
    val data: List<DanmuResponse>? = null
) : HasCode
