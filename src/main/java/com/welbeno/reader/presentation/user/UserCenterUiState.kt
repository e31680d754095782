package com.welbeno.reader.presentation.user

import com.welbeno.reader.domain.model.User

/**
 * 用户中心 UI 状态
 */
data class UserCenterUiState(
    val user: User? = null,
    val isLoading: Boolean = false,
    val isLoggedIn: Boolean = false,
    val error: String? = null,
    val isLoggedOut: Boolean = false
)
