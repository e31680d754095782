/*
 * Handles a tap on a chapter: a downloaded chapter opens in the comic reader, and any other
 * chapter toggles its selection.
 */
package com.welbeno.reader.presentation.download

import androidx.navigation.NavController
import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.presentation.main.Screen

private fun ChapterClickAction(
    isDownloaded: Boolean,
    navController: NavController,
    comicId: String,
    chapter: Chapter,
    isDownloading: Boolean,
    viewModel: ComicDownloadViewModel
) {
    // While a download is in progress, tapping a chapter that is not downloaded does nothing.
    if (isDownloaded) {
        navController.navigate(Screen.ComicReader.createRoute(comicId, chapter.id))
    } else if (!isDownloading) {
        viewModel.toggleChapterSelection(chapter.id)
    }
}
