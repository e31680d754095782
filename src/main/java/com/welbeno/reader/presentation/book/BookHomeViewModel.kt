/*
 * Loads the book home data through GetBookHomeUseCase and publishes each stage as an immutable
 * BookHomeUiState on a StateFlow. The first load runs from init, and loadHome can be called again
 * to retry or refresh. Each call launches in viewModelScope, so it is cancelled with the
 * ViewModel.
 */
package com.welbeno.reader.presentation.book

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.usecase.book.GetBookHomeUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BookHomeViewModel @Inject constructor(
    private val getBookHomeUseCase: GetBookHomeUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(BookHomeUiState())
    val uiState: StateFlow<BookHomeUiState> = _uiState.asStateFlow()

    init {
        loadHome()
    }

    fun loadHome() {
        viewModelScope.launch {
            // The old error is cleared but homeData is kept, so earlier content stays visible
            // during a reload.
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            when (val result = getBookHomeUseCase()) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        homeData = result.data,
                    )
                }
                is Result.Error -> {
                    // A null message falls back to a fixed text; the previous homeData is left in
                    // place.
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = result.message ?: "加载失败",
                    )
                }
                else -> {
                    // Any other Result case only ends loading and keeps both data and error
                    // unchanged.
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
            }
        }
    }
}
