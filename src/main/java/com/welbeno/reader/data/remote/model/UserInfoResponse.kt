package com.welbeno.reader.data.remote.model

import com.welbeno.reader.core.network.HasCode

/** 用户信息响应 */
data class UserInfoResponse(override val code: Int = 0, override val msg: String = "", val user: UserDataResponse? = null) : HasCode
