/*
 * Renders the comic list body from a single UI state snapshot read through uiState.value, so any
 * state change from the view model recomposes the whole layout. A padded column stacks an optional
 * tag row over either an empty message or the scrolling list, and a filter sheet is drawn
 * separately when the state requests it. Every user action is forwarded to the view model, with no
 * local state kept here.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.FilterGroup
import com.welbeno.reader.presentation.common.EmptyStateView

/**
 * 漫画列表页主体内容：标签筛选区、漫画列表以及筛选面板
 */
@Composable
internal fun ComicListScreenContent(
    padding: PaddingValues,
    tagGroup: FilterGroup?,
    uiState: androidx.compose.runtime.State<ComicListUiState>,
    viewModel: ComicListViewModel,
    listState: LazyListState,
    drawerGroups: List<FilterGroup>,
    navController: NavController
) {
    // The scaffold padding is applied before anything else so the tag row and list start below any
    // bars supplied by the caller.
    Column(
        modifier = Modifier.fillMaxSize().padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tag filter section
        tagGroup?.let { tag ->
            TagFilterSection(
                group = tag,
                selectedId = uiState.value.selectedFilters[tag.key],
                isExpanded = uiState.value.expandedGroups.contains(tag.key),
                onExpandToggle = { viewModel.toggleGroupExpanded(tag.key) },
                onTagSelect = { optionId -> viewModel.selectFilter(tag.key, tag.fieldName, optionId) }
            )
            // The divider is drawn only together with the tag row, so it never appears without a
            // tag group.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 12.dp),
                color = MaterialTheme.colorScheme.outline.copy(alpha = 0.2f)
            )
        }

        // Body
        if (uiState.value.comics.isEmpty() && !uiState.value.isLoading) {
            // This shows only when there are no comics and nothing is loading; a first load with
            // an empty list takes the list branch and shows just the loading footer.
            EmptyStateView(message = "暂无漫画")
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState
            ) {
                // Keying by id keeps each row tied to its comic when the list is reloaded or
                // extended, and LazyColumn requires these ids to be unique.
                items(uiState.value.comics, key = { it.id }) { comic ->
                    ComicListItem(comic, ComicListItemClick(navController, comic))
                }
                if (uiState.value.isLoading) {
                    // The footer is added after the last comic for as long as isLoading is true,
                    // whether the list is empty or not.
                    item(content = ComicListScreenComposables.loadingMoreItem)
                }
            }
        }
    }

    if (uiState.value.showFilterSheet) {
        // The sheet sits outside the column, so it shows over either the empty view or the list.
        // The sort value, or an empty string when null, is passed in as searchQuery, and on
        // confirm the chosen filters and sort go to the view model together.
        FilterBottomSheet(
            filterGroups = drawerGroups,
            selectedFilters = uiState.value.selectedFilters,
            searchQuery = uiState.value.filter.sort.orEmpty(),
            onDismiss = { viewModel.hideFilterSheet() },
            onReset = { viewModel.resetFilters() },
            onConfirm = { filters, sort -> viewModel.applyDrawerFilters(filters, sort) }
        )
    }
}
