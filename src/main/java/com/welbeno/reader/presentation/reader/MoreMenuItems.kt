/*
 * Supplies the three entries of the reader's overflow menu, and each entry first closes the menu
 * through the shared showMoreMenuDelegate flag before it acts.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.welbeno.reader.presentation.main.Screen

// 更多菜单项：下载本章 / 打开下载页 / 重新加载本章
internal class MoreMenuItems(
    private val viewModel: ComicReaderViewModel,
    private val navController: NavController,
    private val comicId: String,
    private val chapterId: String,
    private val showMoreMenuDelegate: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Starts a download of the chapter the view model currently holds.
        DropdownMenuItem(
            text = ComicReaderDownloadText,
            onClick = {
                showMoreMenuDelegate.value = false
                viewModel.downloadCurrentChapter()
            },
            leadingIcon = ComicReaderDownloadIcon
        )

        // Opens the download screen for this comic, whose route is built from comicId.
        DropdownMenuItem(
            text = ComicReaderDownloadManageText,
            onClick = {
                showMoreMenuDelegate.value = false
                navController.navigate(Screen.ComicDownload.createRoute(comicId))
            },
            leadingIcon = ComicReaderDownloadIconButton
        )

        // Reloads the chapter from the comicId and chapterId given when this object was created.
        DropdownMenuItem(
            text = ComicReaderRefreshText,
            onClick = {
                showMoreMenuDelegate.value = false
                viewModel.loadChapter(comicId, chapterId)
            },
            leadingIcon = ComicReaderRefreshIcon
        )
    }
}
