/*
 * Holds one immutable snapshot of a book's chapter download screen, tracking each chapter's state
 * by its string id in separate downloaded, downloading, selected and failed sets.
 */
package com.welbeno.reader.presentation.download

import com.welbeno.reader.domain.model.Chapter

/**
 * All defaults give an empty, idle screen: no chapters, no ids in any set, no toast, and progress
 * mode NONE at zero.
 */
data class BookDownloadUiState(
    val bookName: String = "",
    val totalChapterCount: Int = 0,
    val updateDate: String = "",
    val chapters: List<Chapter> = emptyList(),
    val downloadedChapterIds: Set<String> = emptySet(),
    val downloadingChapterIds: Set<String> = emptySet(),
    val selectedChapterIds: Set<String> = emptySet(),
    val failedChapterIds: Set<String> = emptySet(),
    /** true = 从旧到新（章节排序号升序），false = 从新到旧 */
    val sortAscending: Boolean = true,
    val isLoading: Boolean = false,
    val toastMessage: String? = null,
    val needsLogin: Boolean = false,
    val progressMode: DownloadProgressMode = DownloadProgressMode.NONE,
    val overallProgress: Int = 0,
    val activeTaskCount: Int = 0
)
