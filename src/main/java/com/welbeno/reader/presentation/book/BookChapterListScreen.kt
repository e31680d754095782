package com.welbeno.reader.presentation.book

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.welbeno.reader.presentation.common.AppTopBar
import com.welbeno.reader.presentation.common.ErrorView
import com.welbeno.reader.presentation.common.LoadingView
import com.welbeno.reader.presentation.main.theme.AppDesign

/** 小说完整目录：与详情页共用 BookDetailViewModel（章节、排序、上次读到的章节）。 */
@Composable
fun BookChapterListScreen(
    bookId: String,
    bookName: String,
    navController: NavController,
    viewModel: BookDetailViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState.collectAsState()
    LaunchedEffect(bookId) { viewModel.loadDetail(bookId) }
    val state = uiState.value
    val detail = state.bookDetail

    Scaffold(
        topBar = { AppTopBar(bookName, { navController.popBackStack() }) },
        containerColor = AppDesign.bgScreen
    ) { padding ->
        when {
            detail != null -> {
                val chapters = if (state.chapterSortAsc) detail.chapters else detail.chapters.reversed()
                LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
                    item { CatalogHeaderItem(detail, viewModel, uiState)(this) }
                    items(chapters.size) { index -> ChapterRow(chapters, index, navController, bookId, uiState) }
                }
            }
            state.error != null -> ErrorView(
                message = state.error,
                onRetry = { ReloadBookDetail(viewModel, bookId, 1)() },
                modifier = Modifier.padding(padding)
            )
            else -> LoadingView(Modifier.padding(padding))
        }
    }
}
