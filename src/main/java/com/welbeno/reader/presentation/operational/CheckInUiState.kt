package com.welbeno.reader.presentation.operational

/**
 * calendarData maps a day of the current month to true once it is checked in.
 */
data class CheckInUiState(
    val todayCheckedIn: Boolean = false,
    val consecutiveDays: Int = 0,
    val checkInCount: Int = 0,
    val calendarData: Map<Int, Boolean> = emptyMap(),
    val isLoading: Boolean = false,
    val message: String? = null,
    val needLogin: Boolean = false
)
