package com.welbeno.reader.presentation.user

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.UserPreferences
import com.welbeno.reader.domain.usecase.user.GetUserInfoUseCase
import com.welbeno.reader.domain.usecase.user.LogoutUseCase
import com.welbeno.reader.domain.usecase.user.UpdateProfileUseCase
import com.welbeno.reader.domain.usecase.user.UploadAvatarUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * 用户中心 ViewModel: follows the stored session, and loads the account whenever one is present.
 */
@HiltViewModel
class UserCenterViewModel @Inject constructor(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val uploadAvatarUseCase: UploadAvatarUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val userPreferences: UserPreferences
) : ViewModel() {

    private val _uiState = MutableStateFlow(UserCenterUiState())
    val uiState: StateFlow<UserCenterUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Same rule as the other login-gated screens: a blank or "0" user id, or no token, is logged out.
            combine(userPreferences.userId, userPreferences.token) { userId, token ->
                !(userId.isNullOrBlank() || userId == "0" || token.isNullOrBlank())
            }.distinctUntilChanged().collect { loggedIn ->
                _uiState.value = _uiState.value.copy(isLoggedIn = loggedIn, user = if (loggedIn) _uiState.value.user else null)
                if (loggedIn) loadUserInfo()
            }
        }
    }

    fun loadUserInfo() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            _uiState.value = when (val result = getUserInfoUseCase()) {
                is Result.Success -> _uiState.value.copy(isLoading = false, user = result.data)
                is Result.Error -> _uiState.value.copy(isLoading = false, error = result.message ?: "加载失败")
                else -> _uiState.value.copy(isLoading = false)
            }
        }
    }

    fun uploadAvatar(uri: Uri) {
        viewModelScope.launch {
            when (val result = uploadAvatarUseCase(uri)) {
                is Result.Success -> _uiState.value = _uiState.value.copy(user = _uiState.value.user?.copy(avatar = result.data))
                is Result.Error -> _uiState.value = _uiState.value.copy(error = result.message ?: "上传失败")
                else -> {}
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            logoutUseCase()
            _uiState.value = _uiState.value.copy(isLoggedOut = true, user = null)
        }
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }
}
