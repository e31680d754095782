package com.welbeno.reader.presentation.community

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TabRow
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.welbeno.reader.presentation.common.EmptyStateView
import com.welbeno.reader.presentation.common.ErrorView
import com.welbeno.reader.presentation.common.LoadingView
import com.welbeno.reader.presentation.main.Screen

/**
 * 社区: hot topics, the recommend / following / hot tabs and their posts, pull to refresh; the
 * next page loads when the list nears its end.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommunityScreen(
    navController: NavController,
    viewModel: CommunityViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState.collectAsState()
    val listState = rememberLazyListState()
    val pullToRefreshState = rememberPullToRefreshState()
    val nearEnd by remember {
        derivedStateOf {
            val info = listState.layoutInfo
            info.totalItemsCount > 0 && (info.visibleItemsInfo.lastOrNull()?.index ?: 0) >= info.totalItemsCount - 3
        }
    }
    LaunchedEffect(nearEnd) { if (nearEnd) viewModel.loadMore() }

    Scaffold(
        topBar = {
            TopAppBar(
                title = CommunityScreenComposables.title,
                actions = { CommunityTopBarActions(navController, uiState) }
            )
        },
        floatingActionButton = { CommunityFloatingButton(uiState, navController) }
    ) { padding ->
        CommunityScreenContent(viewModel, pullToRefreshState, uiState, listState, navController)(padding)
    }
}

/** Items of the community list (CommunityContentBuilder hands the list scope in). */
internal fun communityContentList(
    uiState: State<CommunityUiState>,
    navController: NavController,
    viewModel: CommunityViewModel,
    scope: LazyListScope
) = with(scope) {
        // 热门话题
        if (uiState.value.hotTopics.isNotEmpty()) {
            item {
                HotTopicsItem(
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
                    CommunityTabIndicator(uiState)(tabPositions)
                },
                tabs = {
                    CommunityTabs(viewModel = viewModel, uiState = uiState)()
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
                        message = uiState.value.error!!,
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
                    EmptyStateView(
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
                        isCurrentUser = post.userId == uiState.value.currentUserId,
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
