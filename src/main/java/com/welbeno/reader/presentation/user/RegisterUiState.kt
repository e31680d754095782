package com.welbeno.reader.presentation.user

/**
 * isSendingCode is separate from isLoading, so the code request and the registration each show
 * their own progress.
 */
data class RegisterUiState(
    val phone: String = "",
    val verificationCode: String = "",
    val nickname: String = "",
    val password: String = "",
    val confirmPassword: String = "",
    val isLoading: Boolean = false,
    val isSendingCode: Boolean = false,
    val codeSent: Boolean = false,
    val error: String? = null,
    val isSuccess: Boolean = false,
)
