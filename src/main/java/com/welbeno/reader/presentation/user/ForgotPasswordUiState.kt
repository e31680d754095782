/*
 * Form state for a phone-based password reset; isSendingCode and codeSent track the code request
 * apart from the overall isLoading.
 */
package com.welbeno.reader.presentation.user

data class ForgotPasswordUiState(
    val phone: String = "",
    val verificationCode: String = "",
    val newPassword: String = "",
    val confirmPassword: String = "",
    val isLoading: Boolean = false,
    val isSendingCode: Boolean = false,
    val codeSent: Boolean = false,
    val error: String? = null,
    val isSuccess: Boolean = false,
)
