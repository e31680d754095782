/*
 * Reports bookmark state, with the is_marked key read as an integer flag and id defaulting to "0".
 */
package com.welbeno.reader.data.remote.model

import com.welbeno.reader.core.network.HasCode
import com.google.gson.annotations.SerializedName

data class BookmarkCheckResponse(
    override val code: Int = 0,
    override val msg: String = "",
    @SerializedName("is_marked") val isMarked: Int = 0,
    val id: String = "0",
) : HasCode
