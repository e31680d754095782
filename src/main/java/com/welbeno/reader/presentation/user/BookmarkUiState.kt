/*
 * Immutable bookmark screen state, replaced through copy on each change; a null error or
 * toastMessage means there is nothing to show.
 */
package com.welbeno.reader.presentation.user

import com.welbeno.reader.data.remote.model.BookmarkItem

data class BookmarkUiState(
    val bookmarks: List<BookmarkItem> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
    val toastMessage: String? = null,
)
