/*
 * Immutable editing state for one chapter, combining stored image paths with newly picked images
 * whose upload results land in uploadedNewPaths.
 */
package com.welbeno.reader.presentation.works

import android.net.Uri

data class EditChapterUiState(
    val chapterName: String = "",
    val workType: String = "",
    val workId: String = "",
    val chapterId: String = "",
    val existingImages: List<String> = emptyList(),
    val newImages: List<Uri> = emptyList(),
    val uploadedNewPaths: List<String?> = emptyList(),
    val content: String = "",
    val textNum: Int = 0,
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val saveSuccess: Boolean = false,
    val error: String? = null
) {
    /**
     * Existing paths come first; null upload entries are dropped, so existing [a] and uploaded [b,
     * null] give [a, b].
     */
    val allImagePaths: List<String> get() = existingImages + uploadedNewPaths.filterNotNull()
    /**
     * Null entries still count toward size, so three picked images with two recorded results reads
     * true, and three results read false.
     */
    val isUploadingNewImages: Boolean get() = newImages.isNotEmpty() && uploadedNewPaths.size < newImages.size
}
