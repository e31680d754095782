package com.welbeno.reader.data.remote.api

import com.welbeno.reader.core.network.HasCode
import com.google.gson.annotations.SerializedName

/**
 * 版本更新检查响应。
 *
 * 直接包含版本信息字段。
 */
data class UpdateCheckResponse(
    override val code: Int = 0,
    @SerializedName(value = "msg", alternate = ["message"])
    override val msg: String = "",
    val version: String = "",
    val downurl: String = "",
    val force: String = "0",
    val text: String = "",
) : HasCode
