/*
 * Shows a next-chapter text button only when the UI state has a nextChapterId. Clicking it first
 * closes the chapter-finished dialog, then asks the view model to move on.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

@Composable
internal fun NextChapterButton(
    viewModel: ComicReaderViewModel,
    uiState: State<ComicReaderUiState>,
    showChapterFinishedDialog: MutableState<Boolean>,
) {
    if (uiState.value.nextChapterId != null) {
        // The handler is remembered per view model so that recomposition keeps the same lambda
        // instance.
        val onClick = remember(viewModel) {
            {
                showChapterFinishedDialog.value = false
                viewModel.goToNextChapter()
            }
        }
        TextButton(
            onClick = onClick,
        ) {
            NextChapterText()
        }
    }
}
