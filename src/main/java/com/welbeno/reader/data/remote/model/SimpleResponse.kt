/*
 * Carries only the HasCode code and msg, with no payload; they default to 0 and empty.
 */
package com.welbeno.reader.data.remote.model

import com.welbeno.reader.core.network.HasCode

data class SimpleResponse(
    override val code: Int = 0,
    override val msg: String = ""
) : HasCode
