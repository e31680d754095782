package com.welbeno.reader.presentation.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(ForgotPasswordUiState())
    val uiState: StateFlow<ForgotPasswordUiState> = _uiState.asStateFlow()

    fun onPhoneChange(value: String) = update { copy(phone = value.trim()) }
    fun onCodeChange(value: String) = update { copy(verificationCode = value.trim()) }
    fun onNewPasswordChange(value: String) = update { copy(newPassword = value) }
    fun onConfirmPasswordChange(value: String) = update { copy(confirmPassword = value) }

    private fun update(change: ForgotPasswordUiState.() -> ForgotPasswordUiState) {
        _uiState.value = _uiState.value.change().copy(error = null)
    }

    fun sendCode() {
        val state = _uiState.value
        if (state.isSendingCode) return
        if (state.phone.isBlank()) {
            _uiState.value = state.copy(error = "请输入手机号")
            return
        }
        viewModelScope.launch {
            _uiState.value = state.copy(isSendingCode = true, error = null)
            _uiState.value = when (val result = userRepository.sendPasswordResetCode(state.phone)) {
                is Result.Success -> _uiState.value.copy(isSendingCode = false, codeSent = true)
                is Result.Error -> _uiState.value.copy(isSendingCode = false, error = result.message ?: "验证码发送失败")
                else -> _uiState.value.copy(isSendingCode = false)
            }
        }
    }

    /** A successful reset also logs the user in (UserRepository.resetPassword saves the session). */
    fun resetPassword() {
        val state = _uiState.value
        if (state.isLoading) return
        val code = state.verificationCode.toIntOrNull()
        val error = when {
            state.phone.isBlank() || state.newPassword.isBlank() -> "请输入手机号和新密码"
            code == null -> "请输入验证码"
            state.newPassword != state.confirmPassword -> "两次输入的密码不一致"
            else -> null
        }
        if (error != null) {
            _uiState.value = state.copy(error = error)
            return
        }
        viewModelScope.launch {
            _uiState.value = state.copy(isLoading = true, error = null)
            _uiState.value = when (val result = userRepository.resetPassword(state.phone, state.newPassword, code!!)) {
                is Result.Success -> _uiState.value.copy(isLoading = false, isSuccess = true)
                is Result.Error -> _uiState.value.copy(isLoading = false, error = result.message ?: "重置失败")
                else -> _uiState.value.copy(isLoading = false)
            }
        }
    }
}
