/*
 * Lists the search results for the category chosen by selectedTab in a LazyColumn, and hands each
 * row to the matching item composable.
 */
package com.welbeno.reader.presentation.search

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.welbeno.reader.presentation.community.PostCard

@Composable
internal fun SearchResultList(
    uiState: State<SearchUiState>,
    navController: NavController,
    selectedTab: MutableState<Int>,
) {
    LazyColumn {
        // Values 0 to 3 pick comics, books, audios and posts, in the same order as SearchTabs; any
        // other value leaves the list empty.
        when (selectedTab.value) {
            0 -> items(uiState.value.comics) { comic ->
                ComicResultItem(comic, navController)
            }
            1 -> items(uiState.value.books) { book ->
                BookResultItem(book, navController)
            }
            // Audio rows get an index and the state rather than the item, so AudioResultItem looks
            // each one up itself.
            2 -> items(uiState.value.audios.size) { index ->
                AudioResultItem(index, uiState, navController)
            }
            3 -> items(uiState.value.posts) { post ->
                PostCard(post = post, onLikeClick = {}, onCommentClick = {})
            }
        }
    }
}
