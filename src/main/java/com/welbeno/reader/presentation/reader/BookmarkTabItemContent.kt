/*
 * Renders one bookmark in a lazy list. The item index selects a bookmark from the UI state.
 * Tapping the row passes that bookmark's chapter ID to the supplied click handler, and the
 * trailing button asks the view model to delete the bookmark by its ID.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.welbeno.reader.presentation.main.theme.OrangePrimary

/**
 * Content composable for a single bookmark list item: a clickable row that opens the
 * bookmarked chapter, with a delete button, followed by an inset divider.
 */
internal class BookmarkTabItemContent(
    private val uiState: BookReaderUiState,
    private val onChapterClick: (String) -> Unit,
    private val viewModel: BookReaderViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        // The index must lie within bookBookmarks, or this lookup throws.
        val bookmark = uiState.bookBookmarks[p2]
        // Keyed on the handler and the bookmark, so the same lambda instance is reused across
        // recompositions until either one changes.
        val onClickChapter: () -> Unit = remember(onChapterClick, bookmark) { { onChapterClick(bookmark.chapterId) } }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClickChapter)
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Filled.Bookmark,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = OrangePrimary
            )
            Spacer(Modifier.width(8.dp))
            // Weight 1f gives the text column all the width left after the icon and the delete
            // button, so a long chapter name is cut to one ellipsized line rather than pushing the
            // button off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = bookmark.chapterName,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // When the time string is empty, both it and its 2 dp gap are skipped, so the row
                // shows only the title.
                if (bookmark.addTimeStr.isNotEmpty()) {
                    Spacer(Modifier.height(2.dp))
                    Text(
                        text = bookmark.addTimeStr,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp
                    )
                }
            }
            // Keyed like the row click, so this lambda always deletes the bookmark currently bound
            // to this index.
            val onDeleteBookmark: () -> Unit = remember(viewModel, bookmark) { { viewModel.deleteBookmarkById(bookmark.id) } }
            IconButton(onClick = onDeleteBookmark) {
                Icon(
                    imageVector = Icons.Filled.Delete,
                    contentDescription = null
                )
            }
        }
        // The 40 dp start inset equals the row's 16 dp padding plus the 16 dp icon plus the 8 dp
        // spacer, so the divider starts under the chapter text rather than under the icon.
        Divider(
            modifier = Modifier.padding(start = 40.dp),
            color = MaterialTheme.colorScheme.outline.copy(alpha = 0.2f)
        )
    }
}
