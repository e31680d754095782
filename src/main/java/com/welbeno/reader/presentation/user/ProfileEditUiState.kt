package com.welbeno.reader.presentation.user

/**
 * gender: 0 unknown, 1 male, 2 female. loginRequired and saveSuccess are one-shot flags.
 */
data class ProfileEditUiState(
    val nickname: String = "",
    val gender: Int = 0,
    val birthday: String = "",
    val signature: String = "",
    val avatar: String = "",
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val saveSuccess: Boolean = false,
    val errorMessage: String? = null,
    val loginRequired: Boolean = false,
)
