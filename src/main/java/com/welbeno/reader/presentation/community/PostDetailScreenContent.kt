/*
 * Renders the post detail body from a UI state snapshot: a full-screen loading or error view while
 * no post is available, otherwise a lazy list. The list holds the post header, the comment header,
 * the comments and footer items. Inputs are fixed at construction, and the instance is called like
 * a composable with the scaffold padding, which the list applies. Retrying from the error view
 * reloads both the post and its comments through the view model.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import com.welbeno.reader.domain.model.Post
import com.welbeno.reader.presentation.common.ErrorView
import com.welbeno.reader.presentation.common.LoadingView

class PostDetailScreenContent(
    private val post: Post?,
    private val viewModel: PostDetailViewModel,
    private val postId: String,
    private val listState: LazyListState,
    private val navController: NavController,
    private val uiStateDelegate: State<PostDetailUiState>,
    private val fullScreenImageIndexDelegate: MutableState<Int?>,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {

        // A post already on hand takes priority over the loading and error flags, so a refresh
        // keeps the list visible instead of replacing it.
        if (uiStateDelegate.value.isLoading && post == null) {
            LoadingView()
        } else if (uiStateDelegate.value.error != null && post == null) {
            // The retry lambda is remembered per view model and post id, so recompositions reuse
            // it until either changes.
            ErrorView(message = uiStateDelegate.value.error!!, onRetry = remember(viewModel, postId) { { loadPostDetailAndComments(viewModel, postId) } },)
        } else {

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                state = listState,
            ) {
                // 帖子头部
                if (post != null) {
                    item(key = "post_header") {
                        PostDetailItemContent(post, navController, viewModel, postId, fullScreenImageIndexDelegate)(this)
                    }
                }

                // 评论区标题
                item(key = "comment_header") {
                    PostHeaderItem(post)(this)
                }

                // 空评论
                if (uiStateDelegate.value.comments.isEmpty() && !uiStateDelegate.value.isLoading) {
                    // The placeholder appears only after loading finishes with no comments, so it
                    // does not flash during the first fetch.
                    item(key = "empty_comments") {
                        PostDetailScreenComposables.emptyComments(this)
                    }
                }

                // 评论列表
                val comments = uiStateDelegate.value.comments
                // Comment ids serve as list keys, and Compose requires lazy list keys to be
                // unique, so the comments must not repeat an id.
                items(
                    count = comments.size,
                    key = { index -> comments[index].id },
                    itemContent = CommentItemContent(comments, viewModel, navController),
                )

                // 加载更多
                if (uiStateDelegate.value.isLoading && uiStateDelegate.value.comments.isNotEmpty()) {
                    // Loading while comments are already listed means a further page is coming, so
                    // a footer spinner shows instead of the full-screen view.
                    item(key = "loading_more") {
                        PostDetailScreenComposables.loadingMoreItem(this)
                    }
                }

                // 底部间距
                item(key = "bottom_spacer") {
                    PostDetailScreenComposables.bottomSpacer(this)
                }
            }
        }
    }

    
    /**
     * Requests the post detail first, then its comments, for the same id.
     */
    private fun loadPostDetailAndComments(model: PostDetailViewModel, targetPostId: String) {
        model.loadPostDetail(targetPostId)
        model.loadComments(targetPostId)
    }
}
