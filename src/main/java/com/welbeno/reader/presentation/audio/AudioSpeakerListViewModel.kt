package com.welbeno.reader.presentation.audio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.audio.AudioSpeaker
import com.welbeno.reader.domain.repository.AudioRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

data class AudioSpeakerListUiState(
    val key: String = "",
    val items: List<AudioSpeaker> = emptyList(),
    val page: Int = 0,
    val hasMore: Boolean = true,
    val isLoading: Boolean = false,
    val error: String? = null,
)

/**
 * 播音员列表 ViewModel：按关键词分页加载 `Audio/speaker_list`。
 */
@HiltViewModel
class AudioSpeakerListViewModel @Inject constructor(
    private val repo: AudioRepository,
) : ViewModel() {

    private val _state = MutableStateFlow(AudioSpeakerListUiState())
    val state: StateFlow<AudioSpeakerListUiState> = _state.asStateFlow()
    private var job: Job? = null

    /** Every keystroke is kept and the list starts over from page 1 for it. */
    fun setKey(key: String) {
        job?.cancel()
        _state.value = AudioSpeakerListUiState(key = key)
        loadMore()
    }

    fun loadMore() {
        val s = _state.value
        if (s.isLoading || !s.hasMore) return
        _state.update { it.copy(isLoading = true, error = null) }
        job = viewModelScope.launch {
            when (val r = repo.speakers(s.page + 1, s.key.trim().ifEmpty { null })) {
                // The endpoint sends no total: a short page (under its 15 a page) ends the list.
                is Result.Success -> _state.update {
                    it.copy(items = (it.items + r.data).distinctBy { sp -> sp.id }, page = s.page + 1, hasMore = r.data.size >= 15, isLoading = false)
                }
                is Result.Error -> _state.update { it.copy(isLoading = false, error = r.message ?: "加载失败") }
                else -> _state.update { it.copy(isLoading = false) }
            }
        }
    }
}
