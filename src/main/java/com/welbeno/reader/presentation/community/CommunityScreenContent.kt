/*
 * Shows the community feed inside a pull-to-refresh box that fills the screen within the given
 * padding. Its spinner follows isRefreshing from the shared UI state, and a pull calls the view
 * model's refresh. Invoking the object with padding hands the list state, UI state, navigation
 * controller and view model on to PullToRefreshContent.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

@OptIn(ExperimentalMaterial3Api::class)
class CommunityScreenContent(
    private val viewModel: CommunityViewModel,
    private val pullToRefreshState: PullToRefreshState,
    private val uiState: State<CommunityUiState>,
    private val listState: LazyListState,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Reading the value here recomposes this call when isRefreshing changes.
        val isRefreshing = uiState.value.isRefreshing
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = remember(viewModel) { { viewModel.refresh() } },
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            state = pullToRefreshState
        ) {
            PullToRefreshContent(
                listState = listState,
                uiState = uiState,
                navController = navController,
                viewModel = viewModel
            )
        }
    }
}
