/*
 * Loads tasks through GetTasksUseCase and exposes them to the UI as a StateFlow of TaskUiState.
 * The list is grouped by task type, and loading starts as soon as the ViewModel is created.
 * Claiming a reward calls ClaimTaskRewardUseCase and then runs the same load again, so task
 * statuses come from a fresh fetch.
 */
package com.welbeno.reader.presentation.operational

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.usecase.operational.ClaimTaskRewardUseCase
import com.welbeno.reader.domain.usecase.operational.GetTasksUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TaskViewModel @Inject constructor(
    private val getTasksUseCase: GetTasksUseCase,
    private val claimTaskRewardUseCase: ClaimTaskRewardUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(TaskUiState())
    val uiState: StateFlow<TaskUiState> = _uiState.asStateFlow()

    init {
        loadTasks()
    }

    fun loadTasks() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)
            val result = getTasksUseCase()
            if (result is Result.Success) {
                // LinkedHashMap keeps types in first-seen order: types [daily, newbie, daily] give
                // keys daily then newbie.
                val tasksMap = result.data.groupByTo(LinkedHashMap()) { it.type }
                _uiState.value = _uiState.value.copy(isLoading = false, tasks = tasksMap)
            } else {
                // On failure only the flag is cleared, so previously loaded tasks stay on screen.
                _uiState.value = _uiState.value.copy(isLoading = false)
            }
        }
    }

    fun claimReward(taskId: String) {
        viewModelScope.launch {
            // The claim result is not checked, and tasks are reloaded whether or not the claim
            // succeeded.
            claimTaskRewardUseCase(taskId)
            // Reload tasks to get updated status
            loadTasks()
        }
    }
}
