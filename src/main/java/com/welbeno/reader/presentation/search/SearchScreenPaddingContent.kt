/*
 * Builds the body of the search screen from a SearchUiState snapshot, a NavController and a
 * SearchViewModel. The body shows past queries while no search has been entered, or a four-tab
 * view of results once some exist. The caller owns both the uiState and the selectedTab state, so
 * the chosen tab persists across recompositions of this function and stays visible to the caller.
 * History chips hand control back to the view model through search or clearHistory. Every result
 * item navigates to its own Screen detail route.
 */
package com.welbeno.reader.presentation.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Article
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Audiotrack
import androidx.compose.material.icons.filled.Book
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welbeno.reader.presentation.audio.AudioBookRow
import com.welbeno.reader.presentation.common.ComicCard
import com.welbeno.reader.presentation.main.Screen

/**
 * Renders history or results into one column that applies the caller's padding. Tab switches write
 * straight into selectedTab rather than going through the view model.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SearchScreenPaddingContent(
    padding: PaddingValues,
    hasResults: Boolean,
    uiState: State<SearchUiState>,
    navController: NavController,
    viewModel: SearchViewModel,
    selectedTab: MutableState<Int>,
) {
    Column(modifier = Modifier.fillMaxSize().padding(padding)) {
        when {
            // History is only considered when both hasResults is false and the query is empty. A
            // non-empty query with no results matches neither branch, so the column stays empty.
            !hasResults && uiState.value.query.isEmpty() -> {
                // 搜索历史
                if (uiState.value.history.isNotEmpty()) {
                    // The whole history block, including the clear button, is skipped when the
                    // history list is empty.
                    Column(
                        modifier = Modifier.padding(16.dp),
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(Icons.Filled.History, contentDescription = null)
                            // The weight of 1f makes the title take all leftover width, which
                            // pushes the clear button to the row's end.
                            Text(
                                text = "搜索历史",
                                style = MaterialTheme.typography.titleSmall,
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(start = 8.dp)
                            )
                            // Clearing is delegated to the view model. The block disappears once
                            // the history in the next uiState is empty.
                            TextButton(onClick = { viewModel.clearHistory() }) { Text("清空") }
                        }

                        FlowRow(
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Each past query becomes a chip that reruns that exact query through
                            // viewModel.search. This lets a query reach the results branch without
                            // being typed again.
                            uiState.value.history.forEach { item ->
                                AssistChip(
                                    onClick = {
                                        viewModel.search(item)
                                    },
                                    label = { Text(item) }
                                )
                            }
                        }
                    }
                }
            }

            // Results take priority over the query text, so any non-empty result set shows the
            // tabs.
            hasResults -> {
                // 结果标签页
                TabRow(selectedTabIndex = selectedTab.value) {
                    // The order of this list fixes the tab indices 0 to 3, which must match the
                    // branches of the when on selectedTab.value below. Reordering one without the
                    // other opens the wrong list.
                    val tabs = listOf(
                        Pair("漫画", Icons.Filled.Book to (uiState.value.comics.size)),
                        Pair("小说", Icons.AutoMirrored.Filled.MenuBook to (uiState.value.books.size)),
                        Pair("音频", Icons.Filled.Audiotrack to (uiState.value.audios.size)),
                        Pair("帖子", Icons.AutoMirrored.Filled.Article to (uiState.value.posts.size)),
                    )

                    // Each entry is destructured into its title and an icon-count pair, which is
                    // then split again on the next line.
                    tabs.forEachIndexed { index, (title, pair) ->
                        val (icon, count) = pair
                        // Selection is index based, so tapping the third tab stores 2 in
                        // selectedTab and triggers a recomposition with the audio list.
                        Tab(
                            selected = selectedTab.value == index,
                            onClick = { selectedTab.value = index }
                        ) {
                            Column(
                                modifier = Modifier.padding(vertical = 8.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Icon(icon, contentDescription = title)
                                // The label shows the result count for that category, so 12 comics
                                // render as the title followed by (12). Empty categories stay
                                // tappable and show (0).
                                Text("$title($count)")
                            }
                        }
                    }
                }

                // Only values 0 to 3 have a branch. Any other stored index leaves the area below
                // the tabs empty.
                when (selectedTab.value) {
                    // Comics are shown in three fixed columns with 8dp gaps in both directions.
                    0 -> LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Comics and books each open their own detail route.
                        comicsGrid(uiState, navController)
                    }
                    // Books use the same three-column layout as comics, so both render the same
                    // ComicCard.
                    1 -> LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        booksGrid(uiState, navController)
                    }
                    // Audio results are full-width rows separated only by the 4dp vertical content
                    // padding.
                    2 -> LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(vertical = 4.dp)
                    ) {
                        audiosList(uiState, navController)
                    }
                    // Posts are stacked cards spaced 8dp apart.
                    3 -> LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        postsList(uiState, navController)
                    }
                }
            }
        }
    }
}

/**
 * Adds one ComicCard per comic in uiState, keyed by list position only. A tap navigates with the
 * comic id.
 */
private fun LazyGridScope.comicsGrid(
    uiState: State<SearchUiState>,
    navController: NavController
) {
    items(uiState.value.comics) { comic ->
        ComicCard(
            title = comic.name,
            coverUrl = comic.cover,
            author = comic.author,
            rating = comic.rating,
            onClick = { navController.navigate(Screen.ComicDetail.createRoute(comic.id)) }
        )
    }
}

/**
 * Mirrors comicsGrid field for field, but builds the route from Screen.BookDetail.
 */
private fun LazyGridScope.booksGrid(
    uiState: State<SearchUiState>,
    navController: NavController
) {
    items(uiState.value.books) { book ->
        ComicCard(
            title = book.name,
            coverUrl = book.cover,
            author = book.author,
            rating = book.rating,
            onClick = { navController.navigate(Screen.BookDetail.createRoute(book.id)) }
        )
    }
}

/**
 * Adds one AudioBookRow per audio result.
 */
private fun LazyListScope.audiosList(
    uiState: State<SearchUiState>,
    navController: NavController
) {
    // Items are created from a count and looked up by index. The list is reread from uiState.value
    // on each item composition rather than captured once.
    items(uiState.value.audios.size) { index ->
        val audio = uiState.value.audios[index]
        // A search result carries no chapter list, so the row opens the detail page, where
        // playback starts.
        AudioBookRow(
            book = audio,
            onClick = {
                navController.navigate(Screen.AudioDetail.createRoute(audio.id))
            }
        )
    }
}

/**
 * Adds one clickable card per post. The card shows a text preview and an engagement line.
 */
private fun LazyListScope.postsList(
    uiState: State<SearchUiState>,
    navController: NavController
) {
    // As with audio, each item indexes into the current posts list from uiState.
    items(uiState.value.posts.size) { index ->
        val post = uiState.value.posts[index]
        Card(
            modifier = Modifier.fillMaxWidth()
                .clickable { navController.navigate(Screen.PostDetail.createRoute(post.id)) }
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                // Only the first 100 characters of the post body are shown. Shorter content is
                // displayed whole.
                Text(text = post.content.take(100))
                // Combines the two counters into one grey line, so 5 likes and 2 comments render
                // as "5 赞 · 2 评论".
                Text(
                    text = "${post.likeCount} 赞 · ${post.commentCount} 评论",
                    style = MaterialTheme.typography.bodySmall,
                    color = Color.Gray
                )
            }
        }
    }
}
