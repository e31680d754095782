/*
 * Fills its enclosing box with a LazyColumn whose scroll position comes from the caller's
 * listState and whose items are produced by CommunityContentBuilder from the UI state, navigation
 * controller and view model.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

/**
 * 刷新内容区域
 *
 * 从 [CommunityScreen] 中提取的内容分支，供 [PullToRefreshBox]
 * 作为 slot 内容调用。
 *
 * @param listState LazyColumn 滚动状态
 */
@Composable
internal fun BoxScope.PullToRefreshContent(
    listState: androidx.compose.foundation.lazy.LazyListState,
    uiState: State<CommunityUiState>,
    navController: NavController,
    viewModel: CommunityViewModel
) {
    // The builder runs on every recomposition of this function, and its result serves as the
    // list's LazyListScope content; uiState is passed as a State object rather than as its current
    // value.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        content = CommunityContentBuilder(uiState, navController, viewModel)
    )
}
