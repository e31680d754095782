/*
 * Calls the book or comic bottom-bar content composable from one Function2 class, so both screens
 * share it. Every constructor value is passed through unchanged, with the composer and the
 * incoming int appended.
 */
package com.welbeno.reader.presentation.download

import androidx.compose.runtime.Composer

// Restarts the bottom bar of the book screen (classId 0) or of the comic screen (any other classId).
internal class BookDownloadScreenLambda4(private val mode: DownloadProgressMode, private val size: Int, private val overallProgress: Int, private val onDownload: () -> Unit, private val onPause: () -> Unit, private val onResume: () -> Unit, private val onBackground: () -> Unit, private val changed: Int, private val classId: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        // Only classId 0 selects the book bar, and every other value selects the comic bar, not
        // just 1.
        when (classId) {
            0 -> {
                BookDownloadBottomBarContent(mode, size, overallProgress, onDownload, onPause, onResume, onBackground, changed, composer, intValue)
            }

            else -> {
                ComicDownloadBottomBarContent(mode, size, overallProgress, onDownload, onPause, onResume, onBackground, changed, composer, intValue)
            }
        }
    }

}
