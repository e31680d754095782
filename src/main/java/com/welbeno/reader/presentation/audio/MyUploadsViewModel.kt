package com.welbeno.reader.presentation.audio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.audio.AudioBook
import com.welbeno.reader.domain.audio.UploadKind
import com.welbeno.reader.domain.repository.AudioRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

data class MyUploadsUiState(
    val kind: UploadKind = UploadKind.BOOK,
    val items: List<AudioBook> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
)

/**
 * 我的听书上传 ViewModel：`Audio/my_uploads?kind=book|chapter`。
 */
@HiltViewModel
class MyUploadsViewModel @Inject constructor(
    private val repo: AudioRepository,
) : ViewModel() {

    private val _state = MutableStateFlow(MyUploadsUiState())
    val state: StateFlow<MyUploadsUiState> = _state.asStateFlow()
    private var job: Job? = null

    init { load() }

    fun setKind(kind: UploadKind) {
        if (kind == _state.value.kind) return
        _state.value = MyUploadsUiState(kind = kind)
        load()
    }

    private fun load() {
        val kind = _state.value.kind
        job?.cancel()
        _state.update { it.copy(isLoading = true, error = null) }
        job = viewModelScope.launch {
            when (val r = repo.myUploads(kind, 1)) {
                is Result.Success -> _state.update { it.copy(items = r.data, isLoading = false) }
                is Result.Error -> _state.update { it.copy(isLoading = false, error = r.message ?: "加载失败") }
                else -> _state.update { it.copy(isLoading = false) }
            }
        }
    }
}
