/*
 * Holds the task screen's tasks, grouped by type, and a loading flag.
 */
package com.welbeno.reader.presentation.operational

import com.welbeno.reader.domain.model.AppTask

data class TaskUiState(
    val tasks: Map<String, List<AppTask>> = emptyMap(),
    val isLoading: Boolean = false
)
