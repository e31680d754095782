/*
 * Immutable settings-screen state holding theme flags, cache size text, logout and update-check
 * status, and an optional message.
 */
package com.welbeno.reader.presentation.user

import com.welbeno.reader.presentation.operational.UpdateInfo

/**
 * cacheSize is display text rather than a number; a null updateInfo or message means there is
 * none.
 */
data class SettingsUiState(
    val isDarkMode: Boolean = false,
    val isEyeCareMode: Boolean = false,
    val cacheSize: String = "计算中...",
    val isLoggedOut: Boolean = false,
    val updateInfo: UpdateInfo? = null,
    val isCheckingUpdate: Boolean = false,
    val message: String? = null
)
