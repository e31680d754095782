/*
 * Immutable download list state: content summaries, total storage used, and edit-mode selection by
 * content ID.
 */
package com.welbeno.reader.presentation.download

data class DownloadUiState(
    val contentList: List<DownloadContentSummary> = emptyList(),
    val totalStorageUsed: Long = 0,
    val isEditing: Boolean = false,
    val selectedContentIds: Set<String> = emptySet()
)
