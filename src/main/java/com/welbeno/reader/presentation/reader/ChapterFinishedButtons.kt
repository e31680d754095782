/*
 * Shows the two buttons of the chapter-finished dialog in a row; both hide the dialog by writing
 * false into the caller's shared state, and only the first also leaves the reader.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

// 章节结束对话框按钮 (关闭对话框并返回 / 仅关闭对话框)
internal class ChapterFinishedButtons(
    private val navController: NavController,
    private val showChapterFinishedDialogDelegate: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Row {
            // Hides the dialog, then pops one entry off the back stack to return to the previous
            // screen.
            TextButton(
                onClick = {
                    showChapterFinishedDialogDelegate.value = false
                    navController.popBackStack()
                },
                content = BackToContentsText
            )
            // Only hides the dialog, so the reader stays on the current page.
            TextButton(
                onClick = { showChapterFinishedDialogDelegate.value = false },
                content = StayOnPageText
            )
        }
    }
}
