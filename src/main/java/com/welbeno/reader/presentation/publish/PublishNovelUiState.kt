/*
 * Holds, as one immutable value, a novel's form fields, the category choices, two chapter lists
 * and the submission, success, error and login flags.
 */
package com.welbeno.reader.presentation.publish

import android.net.Uri
import com.welbeno.reader.data.remote.api.BookCategoryItem

/**
 * Every field has a default, so calling the constructor with no arguments gives an empty form with
 * no cover, no error and no submission in progress.
 */
data class PublishNovelUiState(
    val title: String = "",
    val author: String = "",
    val description: String = "",
    val cover: Uri? = null,
    val selectedCategoryId: Int = 0,
    val selectedCategoryName: String = "",
    val categories: List<BookCategoryItem> = emptyList(),
    val serialize: String = "连载",
    val chapters: List<NovelChapterDraft> = emptyList(),
    val drafts: List<NovelChapterDraft> = emptyList(),
    val isSubmitting: Boolean = false,
    val isSuccess: Boolean = false,
    val error: String? = null,
    val needsLogin: Boolean = false,
)
