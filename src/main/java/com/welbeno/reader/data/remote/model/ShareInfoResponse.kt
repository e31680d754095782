/*
 * Wraps the HasCode code and msg with an optional ShareData payload, which is null by default.
 */
package com.welbeno.reader.data.remote.model

import com.welbeno.reader.core.network.HasCode

data class ShareInfoResponse(
    override val code: Int = 0,
    override val msg: String = "",
    val data: ShareData? = null
) : HasCode
