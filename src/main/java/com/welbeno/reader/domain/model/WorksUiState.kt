package com.welbeno.reader.domain.model

/**
 * 作品列表页 UI 状态
 */
data class WorksUiState(
    val works: List<WorkItem> = emptyList(),
    val filter: WorkTypeFilter = WorkTypeFilter.ALL,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMorePages: Boolean = true,
    val currentPage: Int = 1,
    val error: String? = null,
    val isEmpty: Boolean = false
)
