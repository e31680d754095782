/*
 * Lazy-list item showing the draft at an index in a chapter card with edit, image and delete
 * callbacks.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class ChapterItemContent(
    private val items: List<ComicChapterDraft>,
    private val viewModel: PublishComicViewModel
) {

    @Composable
    fun LazyItemScope.Content(index: Int) {
        // Throws if index is outside items, so callers must pass indices within its size.
        val draft = items[index]
        // Each action is remembered per viewModel and draft, so a changed draft gets new callbacks
        // bound to it.
        ChapterCard(
            chapter = draft,
            onEditName = remember(viewModel, draft) { EditChapterNameAction(viewModel, draft) },
            onUpdateImages = remember(viewModel, draft) { UpdateChapterImagesAction(viewModel, draft) },
            onDelete = remember(viewModel, draft) { DeleteChapterAction(viewModel, draft) }
        )
    }
}
