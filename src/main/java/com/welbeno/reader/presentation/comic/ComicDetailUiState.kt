/*
 * Holds the comic detail screen's state as one immutable value, covering the comic, its chapters,
 * reading progress, favourite, like and comment data, loading flags, errors and login need.
 */
package com.welbeno.reader.presentation.comic

import com.welbeno.reader.data.remote.model.ComicCommentItem
import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.domain.model.ComicDetail

/**
 * The defaults describe the state before anything loads: no detail, empty lists, zero counts, no
 * error, and chapters not sorted ascending.
 */
data class ComicDetailUiState(
    val comicDetail: ComicDetail? = null,
    val chapters: List<Chapter> = emptyList(),
    val isFavorite: Boolean = false,
    val isLoading: Boolean = false,
    val error: String? = null,
    val chapterSortAsc: Boolean = false,
    val lastReadChapterId: String? = null,
    val lastReadPage: Int = 0,
    val comments: List<ComicCommentItem> = emptyList(),
    val commentCount: Int = 0,
    val commentsLoading: Boolean = false,
    val likeCount: Int = 0,
    val isLiked: Boolean = false,
    val needsLogin: Boolean = false
)
