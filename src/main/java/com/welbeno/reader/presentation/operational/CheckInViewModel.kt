/*
 * Keeps the check-in screen's state in one StateFlow and fills it from the task list as soon as
 * the view model is created. Both loadCheckInData and checkIn first check stored credentials. When
 * they are missing, the methods only raise needLogin; otherwise they set isLoading, call their use
 * case and fold the Result back into the state. After a successful check-in the calendar is
 * updated locally rather than reloaded. The screen resets the message and needLogin flags through
 * clearMessage and onLoginNavigated.
 */
package com.welbeno.reader.presentation.operational

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.UserPreferences
import com.welbeno.reader.domain.usecase.operational.CheckInUseCase
import com.welbeno.reader.domain.usecase.operational.GetTasksUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class CheckInViewModel @Inject constructor(
    private val checkInUseCase: CheckInUseCase,
    private val getTasksUseCase: GetTasksUseCase,
    private val userPreferences: UserPreferences
) : ViewModel() {

    /**
     * Every update below writes a copy of the current value, so fields not named in that copy keep
     * what earlier calls set.
     */
    private val _uiState = MutableStateFlow(CheckInUiState())
    val uiState: StateFlow<CheckInUiState> = _uiState.asStateFlow()

    init {
        loadCheckInData()
    }

    /**
     * 检查当前用户是否已登录（userId 有效且不为 0，token 非空）
     */
    private suspend fun isLoggedIn(): Boolean {
        val userId = userPreferences.userId.firstOrNull()
        val token = userPreferences.token.firstOrNull()
        // A stored userId of "0" counts as logged out, the same as a null or blank one.
        return !userId.isNullOrBlank() && userId != "0" && !token.isNullOrBlank()
    }

    fun checkIn() {
        // Checked before launching, so a day already marked done never reaches the use case.
        if (_uiState.value.todayCheckedIn) return

        viewModelScope.launch {
            // 未登录时标记需要登录
            if (!isLoggedIn()) {
                _uiState.value = _uiState.value.copy(needLogin = true)
                return@launch
            }

            _uiState.value = _uiState.value.copy(isLoading = true)
            when (val result = checkInUseCase()) {
                is Result.Success -> {
                    // Day of month from the device clock, in the default time zone.
                    val day = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH)
                    val currentData = _uiState.value.calendarData.toMutableMap()
                    currentData[day] = true
                    // checkInCount is the map size, so if today was already in the map the count
                    // stays the same while consecutiveDays still rises by one.
                    _uiState.value = _uiState.value.copy(
                        todayCheckedIn = true,
                        isLoading = false,
                        consecutiveDays = _uiState.value.consecutiveDays + 1,
                        checkInCount = currentData.size,
                        calendarData = currentData,
                        message = "签到成功！"
                    )
                }
                is Result.Error -> {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        message = result.message ?: "签到失败"
                    )
                }
                else -> {
                    // Any Result other than Success or Error only ends loading, leaving the data
                    // and message untouched.
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
            }
        }
    }

    fun clearMessage() {
        _uiState.value = _uiState.value.copy(message = null)
    }

    fun loadCheckInData() {
        viewModelScope.launch {
            // 未登录时不加载签到数据，标记需要登录
            if (!isLoggedIn()) {
                _uiState.value = _uiState.value.copy(needLogin = true)
                return@launch
            }

            _uiState.value = _uiState.value.copy(isLoading = true)
            when (val result = getTasksUseCase()) {
                is Result.Success -> {
                    val tasks = result.data
                    // With no task whose id is "1", progress falls back to 0 and todayCheckedIn to
                    // false.
                    val checkInTask = tasks.find { it.id == "1" }
                    val progress = checkInTask?.progress ?: 0
                    val isCompleted = checkInTask?.isCompleted == true

                    val day = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH)
                    val calendarData = mutableMapOf<Int, Boolean>()
                    // Marks progress days counting back from today and drops any before the 1st.
                    // For example, on day 3 with progress 5 the map holds 3, 2 and 1, so
                    // checkInCount is 3 while consecutiveDays is 5.
                    val daysToMark = progress
                    for (i in 0 until daysToMark) {
                        val markDay = day - i
                        if (markDay > 0) {
                            calendarData[markDay] = true
                        }
                    }

                    // The calendar is rebuilt from scratch here, replacing any day marked earlier
                    // by checkIn.
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        consecutiveDays = progress,
                        checkInCount = calendarData.size,
                        calendarData = calendarData,
                        todayCheckedIn = isCompleted
                    )
                }
                is Result.Error -> {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        message = result.message ?: "加载签到数据失败"
                    )
                }
                else -> {
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
            }
        }
    }
    fun onLoginNavigated() {
        // Clears needLogin so later state emissions no longer carry the login request.
        _uiState.value = _uiState.value.copy(needLogin = false)
    }

}
