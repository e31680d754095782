package com.welbeno.reader.presentation.reader

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

/**
 * Content composable for the chapter drawer. Remembers the `onChapterClick` lambda,
 * keyed on the ViewModel reference and book ID, and passes it to [ChapterDrawer].
 * A chapter click closes the drawer and loads the chosen chapter.
 */
internal class BookReaderScreenAnimatedContent(
    private val bookId: String,
    private val viewModel: BookReaderViewModel,
    private val uiStateDelegate: State<BookReaderUiState>,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    /**
     * Reads the state inside invoke so each UI-state change recomposes this drawer content.
     */
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        val uiState by uiStateDelegate
        // Keyed on viewModel and bookId so the same lambda is reused across recompositions. The
        // drawer is closed before the chosen chapter is loaded.
        val onChapterClick: (String) -> Unit =
            remember(viewModel, bookId) {
                { chapterId -> viewModel.closeChapterDrawer(); viewModel.loadChapter(bookId, chapterId) }
            }
        ChapterDrawer(
            bookId,
            uiState,
            viewModel,
            onChapterClick
        )
    }
}
