/*
 * Renders one chapter row: the chapter at index is checked against the UI state's downloaded,
 * downloading and selected id sets, and these flags plus a click handler go to BookChapterRow.
 */
package com.welbeno.reader.presentation.download

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.presentation.main.Screen

@Composable
fun BookChapterItem(
    scope: LazyItemScope,
    index: Int,
    items: List<Chapter>,
    navController: NavController,
    bookId: String,
    viewModel: BookDownloadViewModel,
    uiState: State<BookDownloadUiState>
) {
    val chapter = items[index]
    val isDownloaded = uiState.value.downloadedChapterIds.contains(chapter.id)
    val isDownloading = uiState.value.downloadingChapterIds.contains(chapter.id)
    val isSelected = uiState.value.selectedChapterIds.contains(chapter.id)
    // Keyed on every value the handler reads, so it is rebuilt only when one of them changes;
    // isSelected is left out because the handler never reads it.
    val onClick: () -> Unit = remember(isDownloaded, navController, bookId, chapter, isDownloading, viewModel) {
        {
            // Downloaded is checked first, so a chapter in both sets still opens the reader, while
            // one that is only downloading ignores taps.
            if (isDownloaded) {
                navController.navigate(Screen.BookReader.createRoute(bookId, chapter.id))
            } else if (!isDownloading) {
                viewModel.toggleChapterSelection(chapter.id)
            }
        }
    }
    BookChapterRow(
        chapter.name,
        isDownloaded,
        isDownloading,
        isSelected,
        onClick
    )
}
