/*
 * Holds one immutable snapshot of the comic reader screen: page images and position, chapter
 * navigation, display and reading settings, danmu, comments, sharing, and one-off flags such as
 * toasts or login and ad-unlock prompts.
 */
package com.welbeno.reader.presentation.reader

import com.welbeno.reader.data.remote.model.ComicCommentItem
import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.domain.model.Danmu
import com.welbeno.reader.presentation.danmu.DanmuSettings

/**
 * Every field has a default, so the no-argument constructor gives an empty, not-loading reader at
 * page 0 of 0. Being a data class, changes are made with copy, and equality compares all fields. A
 * copy that changes only targetPageToken is therefore unequal to the previous state even when
 * targetPage stays the same.
 */
data class ComicReaderUiState(
    val images: List<String> = emptyList(),
    val currentPage: Int = 0,
    val totalPages: Int = 0,
    val chapterName: String = "",
    val chapters: List<Chapter> = emptyList(),
    val prevChapterId: String? = null,
    val nextChapterId: String? = null,
    val isLoading: Boolean = false,
    val readingMode: ReadingMode = ReadingMode.VERTICAL,
    val showToolbar: Boolean = true,
    val danmuEnabled: Boolean = false,
    val danmuSettings: DanmuSettings = DanmuSettings(),
    val danmuList: List<Danmu> = emptyList(),
    val isLocalImages: Boolean = false,
    val error: String? = null,
    val brightness: Float = 0.5f,
    val requestAdUnlock: Boolean = false,
    val adUnlockData: Map<String, Any>? = null,
    val onLastPage: Boolean = false,
    val comments: List<ComicCommentItem> = emptyList(),
    val commentCount: Int = 0,
    val isLoadingComments: Boolean = false,
    val targetPage: Int? = null,
    val targetPageToken: Int = 0,
    val isUserScrubbing: Boolean = false,
    val isDayMode: Boolean = false,
    val isFavorite: Boolean = false,
    val loginRequired: Boolean = false,
    val toastMessage: String? = null,
    val isEyeCareMode: Boolean = false,
    val comicName: String = "",
    val shareUrl: String = "",
    val shareText: String = "",
    val autoPlay: Boolean = false,
    val autoPlaySpeed: Float = 5.0f,
    val volumeKeyTurnEnabled: Boolean = false
)
