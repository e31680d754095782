package com.welbeno.reader.presentation.user

/**
 * isSuccess is set once the server accepted the credentials and the session was saved.
 */
data class LoginUiState(
    val phone: String = "",
    val password: String = "",
    val isLoading: Boolean = false,
    val error: String? = null,
    val isSuccess: Boolean = false,
)
