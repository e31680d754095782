/*
 * Reading history screen state for paged loading, with the page starting at 1, a hasMore flag, and
 * optional error and message texts.
 */
package com.welbeno.reader.presentation.operational

import com.welbeno.reader.domain.model.ReadingRecord

data class ReadingHistoryUiState(
    val records: List<ReadingRecord> = emptyList(),
    val isLoading: Boolean = false,
    val page: Int = 1,
    val hasMore: Boolean = true,
    val error: String? = null,
    val message: String? = null
)
