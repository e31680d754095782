/*
 * Loads rankings for the current type and time range and exposes them as a StateFlow of
 * RankingUiState. A first load starts when the view model is created. Each selection change writes
 * the new value into the state, then triggers a reload. Each new load cancels the job of the
 * previous one.
 */
package com.welbeno.reader.presentation.operational

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.usecase.operational.GetRankingsUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RankingViewModel @Inject constructor(
    private val getRankingsUseCase: GetRankingsUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(RankingUiState())
    val uiState: StateFlow<RankingUiState> = _uiState.asStateFlow()

    private var loadJob: Job? = null

    init {
        loadRankings()
    }

    fun loadRankings() {
        // The request uses the selection as it was when loading was triggered
        val state = _uiState.value
        // Cancelling the previous job stops an older, slower response from overwriting the
        // rankings for a newer selection.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _uiState.value = state.copy(isLoading = true)
            when (val result = getRankingsUseCase(state.selectedType, state.selectedTimeRange)) {
                is Result.Success -> {
                    // This copies the current value rather than the captured state, so any
                    // selection change made during the request is kept.
                    _uiState.value = _uiState.value.copy(
                        rankings = result.data,
                        isLoading = false
                    )
                }
                else -> {
                    // Any result that is not a success keeps the previous rankings and only clears
                    // the loading flag.
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
            }
        }
    }

    fun selectTimeRange(timeRange: String) {
        _uiState.value = _uiState.value.copy(selectedTimeRange = timeRange)
        loadRankings()
    }

    fun selectType(type: String) {
        _uiState.value = _uiState.value.copy(selectedType = type)
        loadRankings()
    }
}
