/*
 * Supplies a post-detail list item as a composable function object. Each call builds remembered
 * click callbacks: user and comic taps navigate, follow and like go to the view model, and image
 * taps write the tapped index into the shared fullScreenImageIndex state. It then passes them with
 * the post to PostDetailContent.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.Post
import com.welbeno.reader.presentation.main.Screen

internal class PostDetailItemContent(
    private val post: Post,
    private val navController: NavController,
    private val viewModel: PostDetailViewModel,
    private val postId: String,
    private val fullScreenImageIndex: MutableState<Int?>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Each remember key lists the values its lambda captures, so a callback is rebuilt only
        // when one of them changes. Recompositions with the same inputs give PostDetailContent the
        // same lambda instances.
        val onUserClick = remember(post, navController) { { navController.navigate(Screen.UserProfile.createRoute(post.userId)) } }
        val onFollowClick = remember(post, viewModel) { { viewModel.followUser(post.userId) } }
        val onLikeClick = remember(postId, viewModel) { { viewModel.likePost(postId) } }
        val onImageClick = remember { { index: Int -> fullScreenImageIndex.value = index } }
        val onAssociatedComicClick = remember(navController) { { comicId: String -> navController.navigate(Screen.ComicDetail.createRoute(comicId)) } }
        PostDetailContent(post, onUserClick, onFollowClick, onLikeClick, onImageClick, onAssociatedComicClick)
    }
}
