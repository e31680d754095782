package com.welbeno.reader.presentation.user

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.welbeno.reader.data.remote.model.BookmarkItem
import com.welbeno.reader.presentation.common.EmptyStateView
import com.welbeno.reader.presentation.common.ErrorView
import com.welbeno.reader.presentation.common.LoadingView
import com.welbeno.reader.presentation.main.Screen

internal fun bookmarkScreenBack(navController: NavController) {
    navController.popBackStack()
}

internal fun bookmarkItemKey(item: BookmarkItem): Any = item.id

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookmarkScreen(
    navController: NavController,
    viewModel: BookmarkViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }

    LaunchedEffect(uiState.toastMessage) {
        uiState.toastMessage?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.onToastShown()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = BookmarkScreenComposables.title,
                navigationIcon = { IconButton(onClick = { bookmarkScreenBack(navController) }, content = BookmarkScreenComposables.backIcon) }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            when {
                uiState.isLoading && uiState.bookmarks.isEmpty() -> LoadingView()
                uiState.error != null && uiState.bookmarks.isEmpty() -> ErrorView(message = uiState.error!!, onRetry = viewModel::loadBookmarks)
                uiState.bookmarks.isEmpty() -> EmptyStateView("暂无书签")
                else -> LazyColumn {
                    items(uiState.bookmarks, key = ::bookmarkItemKey) { item ->
                        Row(
                            modifier = Modifier.fillMaxWidth()
                                .clickable { navController.navigate(Screen.BookReader.createRoute(item.bookId, item.chapterId)) }
                                .padding(horizontal = 16.dp, vertical = 10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            AsyncImage(item.bookCover, null, Modifier.size(45.dp, 60.dp).clip(RoundedCornerShape(4.dp)), contentScale = ContentScale.Crop)
                            Spacer(Modifier.width(12.dp))
                            Column(Modifier.weight(1f)) {
                                Text(item.bookName, style = MaterialTheme.typography.bodyLarge)
                                Text(item.chapterName, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                                if (item.note.isNotEmpty()) Text(item.note, style = MaterialTheme.typography.bodySmall)
                                Text(item.addTimeStr, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                            }
                            IconButton(onClick = { viewModel.deleteBookmark(item.id) }, content = BookmarkScreenComposables.deleteIcon)
                        }
                    }
                }
            }
        }
    }
}
