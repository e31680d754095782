package com.welbeno.reader.presentation.community

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welbeno.reader.presentation.common.ErrorView
import com.welbeno.reader.presentation.main.Screen

/**
 * 刷新内容区域
 *
 * 从 [CommunityScreen] 中提取的内容分支，供 [PullToRefreshBox]
 * 作为 slot 内容调用。
 *
 * @param listState LazyColumn 滚动状态
 */
@Composable
private fun BoxScope.PullToRefreshContent(
    listState: androidx.compose.foundation.lazy.LazyListState,
    uiState: State<CommunityUiState>,
    navController: NavController,
    viewModel: CommunityViewModel
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState
    ) {
        // 热门话题
        if (uiState.value.hotTopics.isNotEmpty()) {
            item {
                CommunityHotTopics(
                    uiState = uiState,
                    navController = navController
                )
            }
        }

        // TabRow
        item {
            // The enum ordinal is the tab index, so CommunityTab's declaration order must match
            // the tab order in CommunityTabs.
            val selectedTabIndex = uiState.value.selectedTab.ordinal
            TabRow(
                selectedTabIndex = selectedTabIndex,
                containerColor = MaterialTheme.colorScheme.background,
                indicator = { tabPositions ->
                    CommunityTabIndicator(uiState = uiState)
                },
                tabs = {
                    CommunityTabs(viewModel = viewModel, uiState = uiState)
                }
            )
        }

        // 内容区域
        when {
            // Order matters: an error with no posts takes precedence over the loading state. Once
            // posts exist, an error leaves the list in place instead of replacing it.
            uiState.value.error != null && uiState.value.posts.isEmpty() -> {
                item {
                    ErrorView(
                        error = uiState.value.error!!,
                        onRetry = { viewModel.loadPosts() }
                    )
                }
            }
            // The full-area spinner appears only on an empty list, so a refresh keeps the current
            // posts visible.
            uiState.value.isLoading && uiState.value.posts.isEmpty() -> {
                item {
                    LoadingView()
                }
            }
            // Reached only when there is no error and no load running, so the empty message never
            // flashes during the first load.
            uiState.value.posts.isEmpty() -> {
                item {
                    EmptyView(
                        message = "暂无动态"
                    )
                }
            }
            else -> {
                // LazyColumn throws on duplicate keys, so post ids must be unique within the list.
                // Keying by id keeps each card's item state attached to its post when the list
                // changes.
                items(
                    items = uiState.value.posts,
                    key = { it.id }
                ) { post ->
                    PostCard(
                        post = post,
                        onLikeClick = { viewModel.likePost(post.id) },
                        onCommentClick = {
                            navController.navigate(Screen.PostDetail.createRoute(post.id))
                        },
                        onAvatarClick = { userId ->
                            navController.navigate(Screen.UserProfile.createRoute(userId))
                        },
                        onFollowClick = { viewModel.followUser(post.userId) },
                        isCurrentUser = uiState.value.selectedTab != CommunityTab.FOLLOW,
                        isFollowed = post.isFollowed,
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
                    )
                }
                // Footer spinner after the posts while a further load runs.
                if (uiState.value.isLoading && uiState.value.posts.isNotEmpty()) {
                    item {
                        LoadingView()
                    }
                }
            }
        }
    }
}
