package com.welbeno.reader.presentation.operational

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.safeRawApiCall
import com.welbeno.reader.data.remote.api.ReadingApiService
import com.welbeno.reader.domain.usecase.reading.GetReadingHistoryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 阅读历史：分页列表（服务器记录与本地进度合并），加载更多，清空漫画和小说的阅读记录
 */
@HiltViewModel
class ReadingHistoryViewModel @Inject constructor(
    private val getReadingHistoryUseCase: GetReadingHistoryUseCase,
    private val readingApiService: ReadingApiService
) : ViewModel() {

    private val _uiState = MutableStateFlow(ReadingHistoryUiState())
    val uiState: StateFlow<ReadingHistoryUiState> = _uiState.asStateFlow()

    init {
        loadHistory()
    }

    /** 从第一页重新加载 */
    fun loadHistory() {
        load(page = 1)
    }

    fun loadMore() {
        val state = _uiState.value
        if (state.isLoading || !state.hasMore) return
        load(page = state.page + 1)
    }

    private fun load(page: Int) {
        _uiState.value = _uiState.value.copy(isLoading = true, error = null)
        viewModelScope.launch {
            when (val result = getReadingHistoryUseCase(page)) {
                is Result.Success -> {
                    val records = if (page == 1) result.data else _uiState.value.records + result.data
                    _uiState.value = _uiState.value.copy(
                        records = records,
                        isLoading = false,
                        page = page,
                        // Read/index pages hold PAGE_SIZE records; a shorter page is the last.
                        hasMore = result.data.size >= PAGE_SIZE
                    )
                }
                is Result.Error -> _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    hasMore = false,
                    error = result.message ?: "加载阅读记录失败",
                    message = result.message ?: "加载阅读记录失败"
                )
                Result.Loading -> Unit
            }
        }
    }

    /** 删除服务器上的漫画和小说阅读记录，然后清空列表 */
    fun clearHistory() {
        viewModelScope.launch {
            val comic = safeRawApiCall { readingApiService.clearComicHistory() }
            val book = safeRawApiCall { readingApiService.clearBookHistory() }
            val failed = listOf(comic, book).filterIsInstance<Result.Error>().firstOrNull()
            _uiState.value = if (failed == null) {
                _uiState.value.copy(records = emptyList(), page = 1, hasMore = false, message = "已清空阅读历史")
            } else {
                _uiState.value.copy(message = failed.message ?: "清空失败")
            }
        }
    }

    fun clearMessage() {
        _uiState.value = _uiState.value.copy(message = null)
    }

    private companion object {
        const val PAGE_SIZE = 15
    }
}
