package com.welbeno.reader.presentation.user

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.UserPreferences
import com.welbeno.reader.domain.usecase.user.LogoutUseCase
import com.welbeno.reader.presentation.operational.UpdateManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val logoutUseCase: LogoutUseCase,
    private val userPreferences: UserPreferences,
    private val updateManager: UpdateManager,
    @ApplicationContext private val context: Context
) : ViewModel() {

    private val _uiState = MutableStateFlow(SettingsUiState())
    val uiState: StateFlow<SettingsUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            userPreferences.isDarkMode.collect { _uiState.value = _uiState.value.copy(isDarkMode = it) }
        }
        viewModelScope.launch {
            userPreferences.isEyeCareMode.collect { _uiState.value = _uiState.value.copy(isEyeCareMode = it) }
        }
        calculateCacheSize()
    }

    fun toggleDarkMode(enabled: Boolean) {
        viewModelScope.launch { userPreferences.setDarkMode(enabled) }
    }

    fun toggleEyeCareMode(enabled: Boolean) {
        viewModelScope.launch { userPreferences.setEyeCareMode(enabled) }
    }

    private fun cacheDirs(): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun calculateCacheSize() {
        viewModelScope.launch {
            val bytes = withContext(Dispatchers.IO) {
                cacheDirs().sumOf { dir -> dir.walkBottomUp().filter { it.isFile }.sumOf { it.length() } }
            }
            _uiState.value = _uiState.value.copy(cacheSize = formatSize(bytes))
        }
    }

    /** Empties the cache dirs (image cache included) but keeps the dirs themselves. */
    fun clearCache() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                cacheDirs().forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
            }
            _uiState.value = _uiState.value.copy(message = "缓存已清除")
            calculateCacheSize()
        }
    }

    fun checkUpdate() {
        if (_uiState.value.isCheckingUpdate) return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isCheckingUpdate = true)
            val info = try {
                updateManager.checkForUpdate()
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(isCheckingUpdate = false, message = "检查更新失败")
                return@launch
            }
            _uiState.value = _uiState.value.copy(
                isCheckingUpdate = false,
                updateInfo = info,
                message = if (info == null) "已是最新版本" else null
            )
        }
    }

    fun dismissUpdate() {
        _uiState.value = _uiState.value.copy(updateInfo = null)
    }

    fun logout() {
        viewModelScope.launch {
            logoutUseCase()
            _uiState.value = _uiState.value.copy(isLoggedOut = true)
        }
    }

    fun clearMessage() {
        _uiState.value = _uiState.value.copy(message = null)
    }

    private fun formatSize(bytes: Long): String = when {
        bytes < 1024 -> "${bytes}B"
        bytes < 1024 * 1024 -> String.format("%.1fKB", bytes / 1024.0)
        else -> String.format("%.1fMB", bytes / (1024.0 * 1024))
    }
}
