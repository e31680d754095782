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
class RegisterViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(RegisterUiState())
    val uiState: StateFlow<RegisterUiState> = _uiState.asStateFlow()

    fun onPhoneChange(value: String) = update { copy(phone = value.trim()) }
    fun onCodeChange(value: String) = update { copy(verificationCode = value.trim()) }
    fun onNicknameChange(value: String) = update { copy(nickname = value) }
    fun onPasswordChange(value: String) = update { copy(password = value) }
    fun onConfirmPasswordChange(value: String) = update { copy(confirmPassword = value) }

    private fun update(change: RegisterUiState.() -> RegisterUiState) {
        _uiState.value = _uiState.value.change().copy(error = null)
    }

    /** The server sends the SMS code; the form only learns whether the request was accepted. */
    fun sendCode() {
        val state = _uiState.value
        if (state.isSendingCode) return
        if (state.phone.isBlank()) {
            _uiState.value = state.copy(error = "请输入手机号")
            return
        }
        viewModelScope.launch {
            _uiState.value = state.copy(isSendingCode = true, error = null)
            _uiState.value = when (val result = userRepository.sendVerificationCode(state.phone)) {
                is Result.Success -> _uiState.value.copy(isSendingCode = false, codeSent = true)
                is Result.Error -> _uiState.value.copy(isSendingCode = false, error = result.message ?: "验证码发送失败")
                else -> _uiState.value.copy(isSendingCode = false)
            }
        }
    }

    /** A successful registration also saves the session (UserRepository.register). */
    fun register() {
        val state = _uiState.value
        if (state.isLoading) return
        val code = state.verificationCode.toIntOrNull()
        val error = when {
            state.phone.isBlank() || state.password.isBlank() || state.nickname.isBlank() -> "请填写完整的注册信息"
            code == null -> "请输入验证码"
            state.password != state.confirmPassword -> "两次输入的密码不一致"
            else -> null
        }
        if (error != null) {
            _uiState.value = state.copy(error = error)
            return
        }
        viewModelScope.launch {
            _uiState.value = state.copy(isLoading = true, error = null)
            _uiState.value = when (val result = userRepository.register(state.phone, state.password, code!!, state.nickname)) {
                is Result.Success -> _uiState.value.copy(isLoading = false, isSuccess = true)
                is Result.Error -> _uiState.value.copy(isLoading = false, error = result.message ?: "注册失败")
                else -> _uiState.value.copy(isLoading = false)
            }
        }
    }
}
