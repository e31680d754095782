package com.welbeno.reader.presentation.audio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.audio.AudioBook
import com.welbeno.reader.domain.audio.AudioFilter
import com.welbeno.reader.domain.repository.AudioRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

data class AudioListUiState(
    val filter: AudioFilter = AudioFilter(),
    val items: List<AudioBook> = emptyList(),
    val page: Int = 0,
    val hasMore: Boolean = true,
    val isLoading: Boolean = false,
    val error: String? = null,
)

/**
 * 有声书列表 ViewModel：按筛选条件 (分类 / 付费 / 关键词) 分页加载 `Audio/data`。
 */
@HiltViewModel
class AudioListViewModel @Inject constructor(
    private val repo: AudioRepository,
) : ViewModel() {

    private val _state = MutableStateFlow(AudioListUiState())
    val state: StateFlow<AudioListUiState> = _state.asStateFlow()
    private var job: Job? = null

    /** A new filter starts over from page 1; the same filter again keeps what is loaded. */
    fun setFilter(filter: AudioFilter) {
        if (filter == _state.value.filter && _state.value.page > 0) return
        job?.cancel()
        _state.value = AudioListUiState(filter = filter)
        loadMore()
    }

    fun loadMore() {
        val s = _state.value
        if (s.isLoading || !s.hasMore) return
        _state.update { it.copy(isLoading = true, error = null) }
        job = viewModelScope.launch {
            when (val r = repo.list(s.page + 1, PAGE_SIZE, s.filter)) {
                is Result.Success -> _state.update {
                    val (list, total) = r.data
                    val items = (it.items + list).distinctBy { b -> b.id }
                    it.copy(items = items, page = s.page + 1, hasMore = list.isNotEmpty() && items.size < total, isLoading = false)
                }
                is Result.Error -> _state.update { it.copy(isLoading = false, error = r.message ?: "加载失败") }
                else -> _state.update { it.copy(isLoading = false) }
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 15
    }
}
