/*
 * Loads one speaker's profile and works from the audio repository and exposes them to the UI as a
 * single immutable state. Each load call flags loading, fetches in the view model's coroutine
 * scope, then folds the result back into that state.
 */
package com.welbeno.reader.presentation.audio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.audio.AudioBook
import com.welbeno.reader.domain.audio.AudioSpeaker
import com.welbeno.reader.domain.repository.AudioRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Lets other code name the state type without qualifying the nested class.
 */
typealias AudioSpeakerDetailUiState = AudioSpeakerDetailViewModel.UiState

@HiltViewModel
class AudioSpeakerDetailViewModel @Inject constructor(private val repo: AudioRepository) : ViewModel() {

    data class UiState(
        val isLoading: Boolean = false,
        val profile: AudioSpeaker? = null,
        val works: List<AudioBook> = emptyList(),
        val error: String? = null,
    )

    /**
     * Only this class writes the state; observers get the read-only view below.
     */
    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    fun load(sid: Int) {
        /**
         * Runs before the coroutine starts, so collectors see loading at once and any earlier
         * error is gone, while the previous profile and works stay visible.
         */
        _state.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            when (val r = repo.speakerDetail(sid)) {
                is Result.Success -> _state.update {
                    it.copy(isLoading = false, profile = r.data.profile, works = r.data.works)
                }
                is Result.Error -> _state.update { it.copy(isLoading = false, error = r.message) }
                else -> _state.update { it.copy(isLoading = false) }
            }
        }
    }
}
