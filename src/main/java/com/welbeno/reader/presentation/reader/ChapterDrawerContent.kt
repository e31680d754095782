/*
 * Draws the reader's side drawer: a full-height column with a header row of two tab buttons and a
 * close button, followed by the body of the selected tab. The selected tab index lives in
 * selectedTabState, which the caller owns; tapping a tab button writes it, and the when block
 * reads it again on recomposition. Chapter taps from either tab go unchanged to onChapterClick,
 * while closing the drawer goes through the view model.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FormatListBulleted
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@Composable
internal fun BoxWithConstraintsScope.ChapterDrawerContent(
    uiState: BookReaderUiState,
    viewModel: BookReaderViewModel,
    onChapterClick: (String) -> Unit,
    selectedTabState: MutableState<Int>
) {
    // The width comes from maxWidth in BoxWithConstraintsScope, so a 400 dp box gives a 328 dp
    // drawer. The background is applied before statusBarsPadding, so the surface colour still
    // fills the area behind the status bar.
    Column(
        modifier = Modifier
            .width(maxWidth * 0.82f)
            .fillMaxHeight()
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
            .statusBarsPadding()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            DrawerTabBtn("目录", 0, selectedTabState.value == 0) { selectedTabState.value = 0 }
            Spacer(Modifier.width(20.dp))
            // The second argument is 0 for the chapter tab and the live bookmark count for this
            // tab.
            DrawerTabBtn("书签", uiState.bookBookmarks.size, selectedTabState.value == 1) { selectedTabState.value = 1 }
            // The weighted spacer takes all leftover width, which pushes the close button to the
            // end of the row.
            Spacer(Modifier.weight(1f))
            IconButton(onClick = { viewModel.closeChapterDrawer() }) {
                Icon(
                    imageVector = Icons.Filled.FormatListBulleted,
                    contentDescription = "返回",
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
        // Tab 0 lists chapters, tab 1 lists bookmarks
        when (selectedTabState.value) {
            // Any index other than 0 or 1 leaves only the header visible.
            0 -> ChapterTabContent(uiState = uiState, viewModel = viewModel, onChapterClick = onChapterClick)
            1 -> BookmarkTabContent(uiState = uiState, viewModel = viewModel, onChapterClick = onChapterClick)
        }
    }
}
