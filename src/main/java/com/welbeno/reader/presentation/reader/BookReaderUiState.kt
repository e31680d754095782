/*
 * Holds one immutable snapshot of what the book reader screen shows: the book, chapter content and
 * chapter list, typography and display settings, reading progress, which drawers, sheets and
 * dialogs are open, comment and bookmark data, and short-lived signals such as a toast message or
 * a login prompt.
 */
package com.welbeno.reader.presentation.reader

import com.welbeno.reader.data.remote.model.BookmarkItem
import com.welbeno.reader.data.remote.model.ComicCommentItem
import com.welbeno.reader.domain.model.Book
import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.domain.model.ChapterContent

/**
 * All fields are vals, so changing state means building a new instance, for example with copy().
 * Equality compares every field, so two states that differ in one flag are unequal. The defaults
 * describe an empty reader with no book, no content, zero progress and every drawer, sheet and
 * dialog closed.
 */
data class BookReaderUiState(
    val book: Book? = null,
    val content: ChapterContent? = null,
    val chapters: List<Chapter> = emptyList(),
    val currentChapterId: String = "",
    val fontSize: Float = 20f,
    val lineSpacing: Float = 1.9f,
    val theme: ReaderTheme = ReaderTheme.PARCHMENT,
    val pageMode: PageMode = PageMode.VERTICAL,
    val brightness: Float = -1f,
    val eyeCareMode: Boolean = false,
    val autoScroll: Boolean = false,
    val autoScrollSpeed: Float = 5f,
    val showCommentBubble: Boolean = true,
    val showHotComment: Boolean = true,
    val showChapterComment: Boolean = true,
    val progress: Float = 0f,
    val targetProgress: Float? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
    val showToolbar: Boolean = false,
    // ── drawers / sheets ──
    val comments: List<ComicCommentItem> = emptyList(),
    val commentCount: Int = 0,
    val commentLoading: Boolean = false,
    val showCommentSheet: Boolean = false,
    val commentInput: String = "",
    val showChapterDrawer: Boolean = false,
    val chapterSortAsc: Boolean = true,
    val showFontDialog: Boolean = false,
    // ── bookmark ──
    val isFavorite: Boolean = false,
    val isBookmarked: Boolean = false,
    val bookBookmarks: List<BookmarkItem> = emptyList(),
    // ── ephemeral ──
    val toastMessage: String? = null,
    val needLogin: Boolean = false,
    val isServicesAlive: Boolean = false
)
