/*
 * Shows the works management body: a filter chip row on top and, below it, one of a loading,
 * error, empty or list view chosen from the current WorksUiState. Each branch reads uiState.value,
 * so any new state from WorksViewModel recomposes the body and can switch the view. Filter
 * changes, retry, paging and item taps are passed back to the view model or to the NavController,
 * and this composable changes no state of its own.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import com.welbeno.reader.domain.model.WorkType
import com.welbeno.reader.domain.model.WorksUiState
import com.welbeno.reader.presentation.common.EmptyStateView
import com.welbeno.reader.presentation.common.ErrorView
import com.welbeno.reader.presentation.common.LoadingView
import com.welbeno.reader.presentation.main.Screen

/**
 * 作品管理内容组合
 */
@Composable
internal fun WorksManagementScreenContent(
    padding: PaddingValues,
    viewModel: WorksViewModel,
    navController: NavController,
    uiState: State<WorksUiState>
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FilterChipsRow(
            filter = uiState.value.filter,
            onFilterChange = { viewModel.setFilter(it) }
        )

        // Branch order matters: loading is checked first, so the spinner replaces even a list that
        // is already loaded. An error replaces the content only when no works are loaded, so a
        // failed refresh with items on screen falls through to the list.
        when {
            uiState.value.isLoading -> {
                LoadingView()
            }
            uiState.value.error != null && uiState.value.works.isEmpty() -> {
                // Retry calls refresh rather than loadMore, so the list is loaded again from the
                // start.
                ErrorView(
                    message = uiState.value.error ?: "加载失败",
                    onRetry = { viewModel.refresh() }
                )
            }
            uiState.value.isEmpty -> {
                EmptyStateView(
                    message = "暂无作品，点击右下角按钮创建新作品"
                )
            }
            else -> {
                // Work type maps to the route segment: COMIC gives "comic", and every other type,
                // including any added later, gives "novel".
                WorksList(
                    works = uiState.value.works,
                    isLoadingMore = uiState.value.isLoadingMore,
                    hasMorePages = uiState.value.hasMorePages,
                    onWorkClick = { work ->
                        val route = when (work.type) {
                            WorkType.COMIC -> Screen.WorkDetail.createRoute("comic", work.id)
                            else -> Screen.WorkDetail.createRoute("novel", work.id)
                        }
                        navController.navigate(route)
                    },
                    onLoadMore = { viewModel.loadMore() }
                )
            }
        }
    }
}
