/*
 * Renders the reader's top toolbar: a back button that pops the navigation stack, the chapter
 * title, and buttons for bookmarking, opening the download screen, the comment toggle and a menu.
 * The bookmark icon is read from uiState on every recomposition. The comment popup is shown while
 * the shared showCommentPopup state is true; the comment button flips that state and the popup's
 * dismiss callback clears it.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.Comment
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.ChapterContent
import com.welbeno.reader.presentation.main.Screen
import com.welbeno.reader.presentation.main.theme.OrangePrimary

internal class ToolbarContent(
    private val navController: NavController,
    private val content: ChapterContent,
    private val viewModel: BookReaderViewModel,
    private val bookId: String,
    private val uiState: State<BookReaderUiState>,
    private val showCommentPopup: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(animatedVisibilityScopeReceiver: AnimatedVisibilityScope) {
        // Because background comes before statusBarsPadding, the toolbar colour also fills the
        // status-bar inset while the buttons sit below it.
        Row(modifier = Modifier.fillMaxWidth().background(color = ToolbarBg).statusBarsPadding().padding(horizontal = 4.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null, tint = Color.White)
            }
            // Weight 1 gives the title all the width left after the fixed-size buttons, and a long
            // title is cut to one line with an ellipsis.
            Text(text = content.chapterName, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Medium, overflow = TextOverflow.Ellipsis, maxLines = 1, modifier = Modifier.weight(weight = 1.0f, fill = true))
            // Only asks the view model to flip the bookmark; the icon changes once uiState reports
            // the new isBookmarked value.
            IconButton(onClick = { viewModel.toggleBookmark() }) {
                // Shows an orange filled icon when isBookmarked is true, otherwise a white outline
                // icon.
                Icon(imageVector = if (uiState.value.isBookmarked) Icons.Filled.Bookmark else Icons.Filled.BookmarkBorder, contentDescription = null, tint = if (uiState.value.isBookmarked) OrangePrimary else Color.White, modifier = Modifier.size(20.dp))
            }
            // Builds the download route from bookId through Screen.BookDownload.
            IconButton(onClick = {
                navController.navigate(Screen.BookDownload.createRoute(bookId))
            }) {
                Icon(imageVector = Icons.Filled.Download, contentDescription = null, tint = Color.White, modifier = Modifier.size(20.dp))
            }
            // The Box keeps the popup in the same parent as the comment button.
            Box {
                IconButton(onClick = { showCommentPopup.value = !showCommentPopup.value }) {
                    Icon(imageVector = Icons.Filled.Comment, contentDescription = null, tint = Color.White, modifier = Modifier.size(20.dp))
                }
                if (showCommentPopup.value) {
                    // The popup gets the current uiState value; onDismiss sets the flag to false
                    // instead of toggling it, so it stays closed even if called twice.
                    CommentTogglePopup(uiState = uiState.value, viewModel = viewModel, onDismiss = { showCommentPopup.value = false })
                }
            }
            IconButton(onClick = {
            }) {
                Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null, tint = Color.White, modifier = Modifier.size(20.dp))
            }
        }
    }
}
