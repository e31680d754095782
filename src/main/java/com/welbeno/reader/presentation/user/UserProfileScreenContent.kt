/*
 * Renders a user's profile page from the view model's UI state, which is collected here and
 * reloaded whenever userId changes. Once a profile exists, a lazy list shows the header, the tab
 * row, and then content chosen by selectedTab: 0 shows posts, 1 shows comics, and 2 shows works,
 * which are split again by worksSubTab into published comics (0) or published novels (1). The
 * full-screen loading and error views only replace the content while no profile has been loaded,
 * so a reload keeps showing the profile already on screen.
 */
package com.welbeno.reader.presentation.user

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.welbeno.reader.presentation.common.ErrorView
import com.welbeno.reader.presentation.common.LoadingView

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserProfileScreen(
    userId: String,
    viewModel: UserProfileViewModel = hiltViewModel(),
    navController: NavController
) {
    // collectAsState makes the screen recompose on every new emission, and the delegate always
    // reads the latest value.
    val uiState by viewModel.uiState.collectAsState()

    // Because the effect is keyed on userId, it runs again only when the user changes, not on
    // every recomposition.
    LaunchedEffect(userId) {
        viewModel.loadProfile(userId)
    }

    Scaffold(topBar = {
        TopAppBar(
            title = UserProfileScreenComposables.title,
            navigationIcon = { IconButton(onClick = { userProfileScreenBack(navController) }, content = UserProfileScreenComposables.backIcon) }
        )
    }) { padding: PaddingValues ->
        when {
            // The branch order matters here. Loading takes priority over an error only while the
            // profile is null. Once a profile exists, the third branch wins even during a reload
            // or after a failure.
            uiState.isLoading && uiState.profile == null -> {
                LoadingView()
            }

            uiState.error != null && uiState.profile == null -> {
                // Retry calls loadProfile directly with the same userId, since the LaunchedEffect
                // will not fire again for an unchanged key.
                ErrorView(
                    message = uiState.error!!,
                    onRetry = { viewModel.loadProfile(userId) }
                )
            }

            uiState.profile != null -> {
                // The value is copied into a local so the item lambdas below receive a non-null
                // profile. The null check is in the condition just above.
                val profile = uiState.profile!!

                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                ) {
                    // 顶部信息区
                    item {
                        ProfileHeader(
                            profile = profile,
                            viewModel = viewModel,
                            userId = userId
                        )
                    }

                    // Tab 切换
                    item {
                        // The tab row receives a State holder that is refreshed to the current
                        // uiState on each recomposition, rather than a plain snapshot of the
                        // value.
                        with(UserProfileTabRow(rememberUpdatedState(uiState), viewModel, userId)) { invoke() }
                    }

                    // 根据主 Tab 和子 Tab 显示内容
                    when (uiState.selectedTab) {
                        // If selectedTab is anything other than 0, 1 or 2, no branch matches and
                        // the list shows only the header and the tab row.
                        0 -> {
                            // The empty placeholder appears only after loading has finished. While
                            // a load is running with no posts yet, items is called with a count of
                            // 0 and nothing is shown below the tabs.
                            if (uiState.posts.isEmpty() && !uiState.isLoading) {
                                item {
                                    UserProfileScreenComposables.emptyPosts(this)
                                }
                            } else {
                                // Items are keyed by post id so each item's state follows its post
                                // when the list changes. These ids must be unique within the list,
                                // because LazyColumn rejects duplicate keys.
                                items(
                                    count = uiState.posts.size,
                                    key = { index -> uiState.posts[index].id }
                                ) { index ->
                                    PostItem(
                                        post = uiState.posts[index],
                                        viewModel = viewModel,
                                        navController = navController,
                                        userId = userId
                                    )
                                }
                            }
                        }

                        1 -> {
                            if (uiState.comics.isEmpty() && !uiState.isLoading) {
                                item {
                                    UserProfileScreenComposables.emptyComics(this)
                                }
                            } else {
                                // No key is given here, so comic items are identified by their
                                // position, and their item state shifts if the list is reordered.
                                items(
                                    count = uiState.comics.size
                                ) { index ->
                                    UserComicItem(
                                        comic = uiState.comics[index]
                                    )
                                }
                            }
                        }

                        // The works tab always shows its sub-tab header, whether or not either
                        // published list has entries.
                        2 -> {
                            // 作品 Tab
                            item {
                                // 二级Tab
                                WorksTabHeader(
                                    viewModel = viewModel,
                                    userId = userId,
                                    uiState = uiState
                                )
                            }

                            // 根据二级Tab显示内容
                            when (uiState.worksSubTab) {
                                // As with the other lists, this shows an empty placeholder only
                                // when publishedComics is empty and nothing is loading.
                                0 -> {
                                    // 已发布漫画
                                    if (uiState.publishedComics.isEmpty() && !uiState.isLoading) {
                                        item {
                                            UserProfileScreenComposables.emptyPublishedComics(this)
                                        }
                                    } else {
                                        items(
                                            count = uiState.publishedComics.size,
                                            key = { index -> uiState.publishedComics[index].id }
                                        ) { index ->
                                            PublishedComicItem(
                                                comic = uiState.publishedComics[index],
                                                navController = navController
                                            )
                                        }
                                    }
                                }
                                // If worksSubTab is anything other than 0 or 1, nothing is
                                // rendered below the sub-tab header.
                                1 -> {
                                    // 已发布小说
                                    if (uiState.publishedNovels.isEmpty() && !uiState.isLoading) {
                                        item {
                                            UserProfileScreenComposables.emptyPublishedNovels(this)
                                        }
                                    } else {
                                        // Novels are keyed by id, so those ids must be unique
                                        // within publishedNovels.
                                        items(
                                            count = uiState.publishedNovels.size,
                                            key = { index -> uiState.publishedNovels[index].id }
                                        ) { index ->
                                            PublishedNovelItem(
                                                novel = uiState.publishedNovels[index],
                                                navController = navController
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
