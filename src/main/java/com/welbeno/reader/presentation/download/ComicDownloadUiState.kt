/*
 * Immutable state for a comic's chapter download screen; every field has a default, so
 * ComicDownloadUiState() yields an empty starting state.
 */
package com.welbeno.reader.presentation.download

import com.welbeno.reader.domain.model.Chapter

/**
 * Chapter status lives in three separate sets of chapter ID strings, changed only by copying the
 * data class with a new set; toastMessage is null when there is no message.
 */
data class ComicDownloadUiState(
    val comicName: String = "",
    val totalChapterCount: Int = 0,
    val updateDate: String = "",
    val chapters: List<Chapter> = emptyList(),
    val downloadedChapterIds: Set<String> = emptySet(),
    val downloadingChapterIds: Set<String> = emptySet(),
    val selectedChapterIds: Set<String> = emptySet(),
    val sortAscending: Boolean = true,
    val showOnlyDownloaded: Boolean = false,
    val isLoading: Boolean = false,
    val toastMessage: String? = null,
    val needsLogin: Boolean = false,
    val progressMode: DownloadProgressMode = DownloadProgressMode.NONE,
    val overallProgress: Int = 0,
    val activeTaskCount: Int = 0
)
