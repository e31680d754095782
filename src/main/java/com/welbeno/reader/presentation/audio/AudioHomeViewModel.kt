/*
 * Loads the audiobook home data from the repository and exposes it as one observable UI state.
 * load runs once on creation and can be called again to retry; it sets the loading flag, then
 * updates the state with the data or an error message.
 */
package com.welbeno.reader.presentation.audio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.audio.AudioHome
import com.welbeno.reader.domain.repository.AudioRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 听书首页 ViewModel。
 */
@HiltViewModel
class AudioHomeViewModel @Inject constructor(
    private val repo: AudioRepository
) : ViewModel() {

    data class UiState(
        val isLoading: Boolean = false,
        val home: AudioHome? = null,
        val error: String? = null,
    )

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    init { load() }

    fun load() {
        // Clearing error means a retry hides the earlier failure while it loads, and home is kept,
        // so old content stays in the state.
        _state.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            // Any other Result case only clears the loading flag and leaves home and error as they
            // were; a null error message falls back to the default text.
            when (val r = repo.home()) {
                is Result.Success -> _state.update { it.copy(isLoading = false, home = r.data) }
                is Result.Error -> _state.update { it.copy(isLoading = false, error = r.message ?: "加载失败") }
                else -> _state.update { it.copy(isLoading = false) }
            }
        }
    }
}
