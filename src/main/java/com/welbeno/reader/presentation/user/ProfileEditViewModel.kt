/*
 * Backs a profile edit screen. On creation it checks the stored login values, then either flags
 * that login is needed or loads the user's profile into one immutable UI state. Field edits
 * replace that state through copy, with length caps on nickname and signature. Save and avatar
 * upload each call a use case and map its Result onto saving, success and error flags. The UI must
 * clear the one-shot flags loginRequired, saveSuccess and errorMessage through the matching
 * methods after handling them.
 */
package com.welbeno.reader.presentation.user

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.UserPreferences
import com.welbeno.reader.domain.usecase.user.GetUserInfoUseCase
import com.welbeno.reader.domain.usecase.user.UpdateProfileUseCase
import com.welbeno.reader.domain.usecase.user.UploadAvatarUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileEditViewModel @Inject constructor(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val uploadAvatarUseCase: UploadAvatarUseCase,
    private val userPreferences: UserPreferences
) : ViewModel() {

    /**
     * Each update copies the current value, so fields not named in a copy keep their previous
     * values.
     */
    private val _uiState = MutableStateFlow(ProfileEditUiState())
    val uiState: StateFlow<ProfileEditUiState> = _uiState.asStateFlow()

    private var originalNickname = ""
    private var originalGender = 0
    private var originalBirthday = ""
    private var originalSignature = ""

    init {
        // The init block runs once per ViewModel instance, and the instance outlives configuration
        // changes, so rotating the screen does not reload the profile.
        checkLoginAndLoad()
    }

    private fun checkLoginAndLoad() {
        viewModelScope.launch {
            // When logged out, loadUserInfo is never called, and every field except loginRequired
            // keeps its default.
            if (!isLoggedIn()) {
                _uiState.value = _uiState.value.copy(loginRequired = true)
                return@launch
            }
            loadUserInfo()
        }
    }

    private suspend fun isLoggedIn(): Boolean {
        val userId = userPreferences.userId.firstOrNull()
        val token = userPreferences.token.firstOrNull()
        // Only the first value of each preference flow is read. A null, blank or "0" user id, or a
        // null or blank token, counts as logged out, so userId "0" with a non-blank token still
        // returns false.
        return !(userId.isNullOrBlank() || userId == "0" || token.isNullOrBlank())
    }

    /**
     * Lowering the flag after navigation keeps a later collector from acting on the same login
     * request again.
     */
    fun onLoginNavigated() {
        _uiState.value = _uiState.value.copy(loginRequired = false)
    }

    private fun loadUserInfo() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)
            val result = getUserInfoUseCase()
            when (result) {
                is Result.Success -> {
                    val data = result.data
                    originalNickname = data.nickname
                    originalGender = data.gender
                    originalBirthday = data.birthday
                    originalSignature = data.signature
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        nickname = data.nickname,
                        gender = data.gender,
                        birthday = data.birthday,
                        signature = data.signature,
                        avatar = data.avatar
                    )
                }
                is Result.Error -> {
                    // On failure the fields keep their defaults, and the message from the Result
                    // is shown, or fixed fallback text when that message is null.
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        errorMessage = result.message ?: "加载失败"
                    )
                }
                else -> {
                    // Any Result other than Success or Error only ends loading, leaving the fields
                    // and errorMessage unchanged.
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
            }
        }
    }

    fun onNicknameChange(value: String) {
        // Longer input is dropped, not truncated: pasting 25 characters leaves the previous
        // nickname in place.
        if (value.length <= 20) {
            _uiState.value = _uiState.value.copy(nickname = value)
        }
    }

    fun onGenderChange(value: Int) {
        _uiState.value = _uiState.value.copy(gender = value)
    }

    fun onBirthdayChange(value: String) {
        _uiState.value = _uiState.value.copy(birthday = value)
    }

    fun onSignatureChange(value: String) {
        // As with the nickname, text over 100 characters is ignored whole.
        if (value.length <= 100) {
            _uiState.value = _uiState.value.copy(signature = value)
        }
    }

    fun saveProfile() {
        val currentState = _uiState.value
        // isBlank also rejects whitespace-only names such as "   ", and no request is sent.
        if (currentState.nickname.isBlank()) {
            _uiState.value = currentState.copy(errorMessage = "昵称不能为空")
            return
        }

        viewModelScope.launch {
            // The request carries the values captured when saveProfile was called, and any earlier
            // error message is cleared as saving starts.
            _uiState.value = currentState.copy(isSaving = true, errorMessage = null)
            val result = updateProfileUseCase(
                nickname = currentState.nickname,
                gender = currentState.gender,
                birthday = currentState.birthday,
                signature = currentState.signature
            )

            when (result) {
                is Result.Success -> {
                    originalNickname = currentState.nickname
                    originalGender = currentState.gender
                    originalBirthday = currentState.birthday
                    originalSignature = currentState.signature
                    _uiState.value = _uiState.value.copy(
                        isSaving = false,
                        saveSuccess = true,
                        errorMessage = null
                    )
                }
                is Result.Error -> {
                    _uiState.value = _uiState.value.copy(
                        isSaving = false,
                        saveSuccess = false,
                        errorMessage = result.message ?: "保存失败"
                    )
                }
                else -> {
                    _uiState.value = _uiState.value.copy(isSaving = false)
                }
            }
        }
    }

    fun uploadAvatar(uri: Uri) {
        viewModelScope.launch {
            // Avatar upload shares the isSaving flag with profile saving, so one progress
            // indicator covers both.
            _uiState.value = _uiState.value.copy(isSaving = true)
            val result = uploadAvatarUseCase(uri)

            when (result) {
                is Result.Success -> {
                    // The returned value becomes the new avatar, and saveSuccess is raised, so the
                    // UI treats a finished upload like a saved profile.
                    _uiState.value = _uiState.value.copy(
                        isSaving = false,
                        avatar = result.data,
                        saveSuccess = true
                    )
                }
                is Result.Error -> {
                    _uiState.value = _uiState.value.copy(
                        isSaving = false,
                        errorMessage = result.message ?: "上传失败"
                    )
                }
                else -> {
                    _uiState.value = _uiState.value.copy(isSaving = false)
                }
            }
        }
    }

    fun clearError() {
        // The UI calls this after showing the error, so the same message is not shown twice.
        _uiState.value = _uiState.value.copy(errorMessage = null)
    }

    fun resetSaveSuccess() {
        // The UI calls this after reacting to a save, so the success is handled only once.
        _uiState.value = _uiState.value.copy(saveSuccess = false)
    }
}
