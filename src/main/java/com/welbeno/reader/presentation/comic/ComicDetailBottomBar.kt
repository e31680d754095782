/*
 * Builds the comic detail bottom bar from the current UI state. Nothing renders until the detail
 * has loaded. After that, the favorite button calls the view model and the read button opens the
 * reader route with a chapter and page.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.domain.model.ComicDetail
import com.welbeno.reader.presentation.main.Screen

@Composable
internal fun ComicDetailBottomBar(
  viewModel: ComicDetailViewModel,
  controller: NavController,
  comicId: String,
  uiState: State<ComicDetailUiState>
) {
  val detail: ComicDetail? = uiState.value.comicDetail
  if (detail != null) {
    // When sorting is descending, firstOrNull below picks what was the last element of the stored
    // list.
    val chapters: List<Chapter> = if (uiState.value.chapterSortAsc) {
      uiState.value.chapters
    } else {
      uiState.value.chapters.reversed()
    }
    // Resume the last read chapter, otherwise start with the first chapter in the current sort order
    val lastChapterId: String? = uiState.value.lastReadChapterId ?: chapters.firstOrNull()?.id
    // The page resets to 0 when no chapter was recorded, so a stored page is never applied to the
    // fallback chapter.
    val lastPage: Int = if (uiState.value.lastReadChapterId != null) {
      uiState.value.lastReadPage
    } else {
      0
    }
    // If there is no recorded chapter and the list is empty, clicking read does nothing.
    BottomActionBar(isFavorite = uiState.value.isFavorite, onFavoriteClick = {
          viewModel.toggleFavorite()
        }, onReadClick = {
          if (lastChapterId != null) {
            controller.navigate(
                Screen.ComicReader.createRoute(comicId, lastChapterId, lastPage)
            )
          }
        }, isContinueReading = uiState.value.lastReadChapterId != null)
  }
}
