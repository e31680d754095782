/*
 * Feeds the download state and view-model callbacks into the book bottom bar. Its background
 * action is a DownloadScreenAction with classId 0, which runs goBackground and hands the view
 * model a callback that pops the back stack.
 */
package com.welbeno.reader.presentation.download

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavController

@Composable
internal fun BookDownloadScreenBody(viewModel: BookDownloadViewModel, navController: NavController, uiState: State<BookDownloadUiState>) {
    val progressMode = uiState.value.progressMode
    val size = uiState.value.selectedChapterIds.size
    val overallProgress = uiState.value.overallProgress
    // Keyed on both arguments, so the callback object stays the same across recompositions unless
    // one of them changes.
    val onBackground = remember(viewModel, navController) { DownloadScreenAction(0, viewModel, navController) }
    BookDownloadBottomBar(progressMode, size, overallProgress, viewModel::downloadSelected, viewModel::pauseCurrentDownloads, viewModel::resumeCurrentDownloads, onBackground)
}

internal fun goBackground(viewModel: BookDownloadViewModel, navController: NavController) {
    viewModel.goBackground {
        goBack(navController)
    }
}

private fun goBack(navController: NavController) {
    navController.popBackStack()
}
