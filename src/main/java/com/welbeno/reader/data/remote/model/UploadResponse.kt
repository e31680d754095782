package com.welbeno.reader.data.remote.model

import com.welbeno.reader.core.network.HasCode

/**
 * 头像上传响应
 */
data class UploadResponse(
    override val code: Int = 0,
    override val msg: String = "",
    val pic: String = "",
    val url: String = ""
) : HasCode
