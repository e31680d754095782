/*
 * Holds the immutable state of the publishing screen: form text, cover, category and tag choices,
 * chapter drafts, and flags for cover upload, submission, success, error and login. The defaults
 * describe an empty form with category id 0 and no tags selected.
 */
package com.welbeno.reader.presentation.publish

import android.net.Uri
import com.welbeno.reader.data.remote.api.CategoryItem

data class PublishComicUiState(
    val title: String = "",
    val author: String = "",
    val description: String = "",
    val cover: Uri? = null,
    val coverPath: String = "",
    val selectedCategoryId: Int = 0,
    val selectedCategoryName: String = "",
    val categories: List<CategoryItem> = emptyList(),
    val serialize: String = "连载",
    val selectedTagIds: Set<Int> = emptySet(),
    val tagGroups: List<TagGroup> = emptyList(),
    val chapters: List<ComicChapterDraft> = emptyList(),
    val isUploadingCover: Boolean = false,
    val isSubmitting: Boolean = false,
    val submitProgress: String = "",
    val isSuccess: Boolean = false,
    val error: String? = null,
    val needsLogin: Boolean = false,
)
