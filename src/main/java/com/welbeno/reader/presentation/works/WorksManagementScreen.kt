package com.welbeno.reader.presentation.works

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.welbeno.reader.domain.model.WorkItem
import com.welbeno.reader.domain.model.WorkType
import com.welbeno.reader.domain.model.WorkTypeFilter
import com.welbeno.reader.presentation.main.Screen

/**
 * 作品管理：我的漫画和小说（可按类型筛选、分页），右下角按钮新建作品
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WorksManagementScreen(
    navController: NavController,
    viewModel: WorksViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState.collectAsState()
    val showCreateDialog = remember { mutableStateOf(false) }
    val singletons = WorksManagementScreenComposables

    // Reloads whenever the list becomes the current destination again (after publishing or editing).
    LaunchedEffect(navController) { WorksManagementBackStackObserver(navController, viewModel) }

    if (showCreateDialog.value) {
        AlertDialog(
            onDismissRequest = { hideDialog(showCreateDialog) },
            title = singletons.createDialogTitle,
            text = singletons.createDialogText,
            confirmButton = { TextButton(onClick = { onCreateComic(navController, showCreateDialog) }, content = singletons.comicButtonContent) },
            dismissButton = { TextButton(onClick = { onCreateNovel(navController, showCreateDialog) }, content = singletons.novelButtonContent) }
        )
    }

    val fab = remember(showCreateDialog) { WorksManagementFabSlot(showCreateDialog) }
    val navIcon = remember(navController) { WorksManagementNavIcon(navController) }
    Scaffold(
        topBar = { TopAppBar(title = singletons.topBarTitle, navigationIcon = { navIcon() }) },
        floatingActionButton = { fab() }
    ) { padding -> WorksManagementScreenContent(padding, viewModel, navController, uiState) }
}

@Composable
internal fun FilterChipsRow(filter: WorkTypeFilter, onFilterChange: (WorkTypeFilter) -> Unit) {
    Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        listOf(WorkTypeFilter.ALL to "全部", WorkTypeFilter.COMIC to "漫画", WorkTypeFilter.NOVEL to "小说").forEach { (type, label) ->
            FilterChip(
                selected = filter == type,
                onClick = { worksManagementFilterAction(onFilterChange, type) },
                label = { Text(label) },
                modifier = Modifier.padding(end = 8.dp)
            )
        }
    }
}

/** 作品列表，滚动到末尾附近时加载下一页 */
@Composable
internal fun WorksList(
    works: List<WorkItem>,
    isLoadingMore: Boolean,
    hasMorePages: Boolean,
    onWorkClick: (WorkItem) -> Unit,
    onLoadMore: () -> Unit
) {
    val listState = rememberLazyListState()
    val nearEnd by remember {
        derivedStateOf {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            last >= listState.layoutInfo.totalItemsCount - 2
        }
    }
    LaunchedEffect(nearEnd, hasMorePages, works.size) {
        if (nearEnd && hasMorePages && !isLoadingMore) onLoadMore()
    }
    LazyColumn(
        state = listState,
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
    ) {
        worksListContent(works, isLoadingMore, onWorkClick, this)
    }
}

internal fun worksListContent(
    displayList: List<WorkItem>,
    isLoadingMore: Boolean,
    onWorkClick: (WorkItem) -> Unit,
    scope: LazyListScope
) {
    val itemContent = WorksListItemContent(displayList, onWorkClick)
    scope.items(displayList.size, key = { worksManagementItemAction(displayList[it]) ?: it }) { index ->
        itemContent(this, index)
    }
    if (isLoadingMore) scope.item(content = WorksManagementScreenComposables.loadingMoreItem)
}

@Composable
internal fun WorkItemCard(work: WorkItem, onClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .clickable(onClick = onClick)
    ) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(
                model = work.cover,
                contentDescription = work.title,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(60.dp, 80.dp).clip(RoundedCornerShape(6.dp))
            )
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(work.title, style = MaterialTheme.typography.titleSmall, maxLines = 1)
                Text(
                    (if (work.type == WorkType.COMIC) "漫画" else "小说") + " · ${work.status} · ${work.chapterCount}章",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Text(
                    when (work.reviewStatus) {
                        1 -> "已通过"
                        2 -> "未通过"
                        else -> "审核中"
                    },
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}

/** 新建漫画 */
internal fun onCreateComic(navController: NavController, showCreateDialog: MutableState<Boolean>) {
    hideDialog(showCreateDialog)
    navController.navigate(Screen.PublishComic.route)
}

/** 新建小说 */
internal fun onCreateNovel(navController: NavController, showCreateDialog: MutableState<Boolean>) {
    hideDialog(showCreateDialog)
    navController.navigate(Screen.PublishNovel.route)
}

/** 作品列表项的 key */
internal fun worksManagementItemAction(item: WorkItem?): Any? = item?.let { "${it.type}_${it.id}" }

internal fun worksManagementFilterAction(onFilterChange: (WorkTypeFilter) -> Unit, filter: WorkTypeFilter) = onFilterChange(filter)

internal fun refreshWorks(viewModel: WorksViewModel) = viewModel.refresh()

internal fun loadMoreWorks(viewModel: WorksViewModel) = viewModel.loadMore()

internal fun onWorkTypeFilterSelected(viewModel: WorksViewModel, filter: WorkTypeFilter) = viewModel.setFilter(filter)

internal fun onWorkItemClick(navController: NavController, work: WorkItem) {
    navController.navigate(Screen.WorkDetail.createRoute(if (work.type == WorkType.COMIC) "comic" else "novel", work.id))
}

internal fun hideDialog(state: MutableState<Boolean>) {
    state.value = false
}

internal object WorksManagementScreenLambda {
    fun open(state: MutableState<Boolean>) {
        state.value = true
    }
}

internal fun NavController.worksManagementFirstEntry(): NavBackStackEntry? = currentBackStackEntry

internal fun NavController.worksManagementSecondEntry(): NavBackStackEntry? = currentBackStackEntry
