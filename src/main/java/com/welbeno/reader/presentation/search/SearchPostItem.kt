/*
 * Draws one post row in a lazy list. It reads the post at the given index from the current search
 * state and gives its card a handler that opens that post's detail screen.
 */
package com.welbeno.reader.presentation.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.Post
import com.welbeno.reader.presentation.community.PostCard
import com.welbeno.reader.presentation.main.Screen

internal class SearchPostItem(
    private val navController: NavController,
    private val uiState: State<SearchUiState>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Reading the state value inside composition makes this row recompose when the state
        // changes, and the index must be within that snapshot's posts list.
        val post: Post = uiState.value.posts[index]
        // The third argument navigates to the detail route built from this post's id.
        PostCard(
            post,
            {},
            { navController.navigate(Screen.PostDetail.createRoute(post.id)) },
            modifier = Modifier.padding(horizontal = 4.dp)
        )
    }
}
