package com.welbeno.reader.presentation.booklist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.welbeno.reader.domain.model.BookListInfo
import com.welbeno.reader.presentation.common.ConfirmDialog
import com.welbeno.reader.presentation.common.EmptyStateView
import com.welbeno.reader.presentation.common.LoadingView
import com.welbeno.reader.presentation.main.Screen
import com.welbeno.reader.presentation.main.theme.AppDesign

/** 书单广场：按热门 / 最新浏览，创建书单，长按删除自己的书单。 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun BookListsScreen(
    navController: NavController,
    viewModel: BookListViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    var showCreate by remember { mutableStateOf(false) }
    var toDelete by remember { mutableStateOf<BookListInfo?>(null) }
    val icons = BookListsScreenComposables

    Scaffold(
        topBar = {
            TopAppBar(
                title = { icons.titleText(currentComposer, 0) },
                navigationIcon = { IconButton(onClick = { navController.popBackStack() }) { icons.backIcon(currentComposer, 0) } },
                actions = { IconButton(onClick = { showCreate = true }) { icons.createIcon(currentComposer, 0) } }
            )
        },
        containerColor = AppDesign.bgScreen
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                listOf("hot" to "热门", "new" to "最新").forEach { (sort, label) ->
                    FilterChip(selected = uiState.sort == sort, onClick = { viewModel.loadBookLists(sort) }, label = { Text(label) })
                }
            }
            when {
                uiState.bookLists.isNotEmpty() -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(uiState.bookLists, key = { it.id }) { list ->
                        BookListRow(
                            list,
                            Modifier.combinedClickable(
                                onClick = { navController.navigate(Screen.BookListDetail.createRoute(list.id)) },
                                onLongClick = { toDelete = list }
                            )
                        )
                    }
                }
                uiState.isLoading -> LoadingView()
                else -> EmptyStateView(message = "还没有书单")
            }
        }
    }

    if (showCreate) {
        CreateBookListDialog(
            onDismiss = { showCreate = false },
            onCreate = { name, description, isPublic ->
                viewModel.createBookList(name, description, isPublic)
                showCreate = false
            }
        )
    }
    toDelete?.let { list ->
        ConfirmDialog(
            title = "删除书单",
            message = "确定删除「${list.name}」吗？",
            onConfirm = { viewModel.deleteBookList(list.id); toDelete = null },
            onDismiss = { toDelete = null }
        )
    }
}

@Composable
private fun BookListRow(list: BookListInfo, modifier: Modifier) {
    Row(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
        Box(modifier = Modifier.width(64.dp).height(84.dp).clip(AppDesign.shapeCover)) {
            AsyncImage(model = list.cover, contentDescription = list.name, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        Spacer(Modifier.width(12.dp))
        Column {
            Text(list.name, color = AppDesign.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold, maxLines = 1)
            Text(list.description, color = AppDesign.textSecondary, fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Text("${list.itemCount}部作品 · ${list.followCount}人关注", color = AppDesign.textTertiary, fontSize = 11.sp)
        }
    }
}
