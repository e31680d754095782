package com.welbeno.reader.presentation.booklist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.BookListItem
import com.welbeno.reader.presentation.common.CoverListRow
import com.welbeno.reader.presentation.common.LoadingView
import com.welbeno.reader.presentation.main.Screen
import com.welbeno.reader.presentation.main.theme.AppDesign

/** 书单详情：作品列表（点击进入对应详情页）、关注、添加作品。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookListDetailScreen(
    bookListId: String,
    navController: NavController,
    viewModel: BookListViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    LaunchedEffect(bookListId) { viewModel.loadDetail(bookListId) }
    val detail = uiState.selectedDetail?.takeIf { it.id == bookListId }
    var showAdd by remember { mutableStateOf(false) }
    val backIcon = BookListDetailScreenComposables.backIcon

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(detail?.name ?: "") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) { backIcon(currentComposer, 0) }
                },
                actions = {
                    DetailAction("添加") { showAdd = true }
                    DetailAction(if (detail?.isFollowing == true) "已关注" else "关注") { viewModel.followBookList(bookListId) }
                }
            )
        },
        containerColor = AppDesign.bgScreen
    ) { padding ->
        if (detail == null) {
            LoadingView(Modifier.padding(padding))
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
                item {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text(detail.description, color = AppDesign.textPrimary, fontSize = 14.sp)
                        Text("${detail.creator.nickname} · ${detail.itemCount}部作品 · ${detail.followCount}人关注", color = AppDesign.textSecondary, fontSize = 12.sp)
                    }
                }
                items(detail.items, key = { it.id }) { item ->
                    CoverListRow(
                        cover = item.cover,
                        title = item.name,
                        subtitle = item.author,
                        rating = item.rating,
                        onClick = { navController.navigate(itemRoute(item)) }
                    )
                }
            }
        }
    }

    if (showAdd) {
        AddBookListItemDialog(
            onDismiss = { showAdd = false },
            onAdd = { contentId, contentType ->
                viewModel.addItem(bookListId, contentId, contentType)
                showAdd = false
            }
        )
    }
}

/** 内容类型 1 漫画、2 小说、3 听书，各进入自己的详情页。 */
private fun itemRoute(item: BookListItem): String = when (item.contentType) {
    1 -> Screen.ComicDetail.createRoute(item.contentId)
    3 -> Screen.AudioDetail.createRoute(item.contentId.toIntOrNull() ?: 0)
    else -> Screen.BookDetail.createRoute(item.contentId)
}

/** 顶栏文字按钮（添加、关注）。 */
@Composable
private fun DetailAction(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(text) }
}
