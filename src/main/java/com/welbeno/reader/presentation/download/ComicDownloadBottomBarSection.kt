/*
 * Fills the bottom bar from the current download UI state and connects each of its buttons to a
 * view-model call.
 */
package com.welbeno.reader.presentation.download

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController

@Composable
internal fun BottomBarSection(
    viewModel: ComicDownloadViewModel,
    navController: NavController,
    uiState: State<ComicDownloadUiState>
) {
    // Reading uiState.value here makes this composable recompose when the state changes. The
    // back-to-list action passes popBackStack to goBackground as a callback instead of popping the
    // screen directly.
    BottomBar(
        progressMode = uiState.value.progressMode,
        selectedCount = uiState.value.selectedChapterIds.size,
        overallProgress = uiState.value.overallProgress,
        onDownloadSelected = { viewModel.downloadSelected() },
        onPause = { viewModel.pauseCurrentDownloads() },
        onResume = { viewModel.resumeCurrentDownloads() },
        onBackToList = { viewModel.goBackground { navController.popBackStack() } }
    )
}
