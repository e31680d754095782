package com.welbeno.reader.data.remote.model

import com.welbeno.reader.core.network.HasCode

// ── 登录 ──
data class LoginResponse(
    override val code: Int = 0,
    override val msg: String = "",
    val uid: Int = 0,
    val token: String = "",
) : HasCode
