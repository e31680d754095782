/*
 * Builds a search screen whose top bar sends each edit of the query to the view model and, when
 * the query is submitted, also saves it to history. Below the bar, the screen shows a no-results
 * message, the saved history list, or four tabs of comics, books, audio books and posts.
 * SearchScreen collects the view model's state and passes the state holder, the mutable tab index
 * and the Scaffold padding to SearchScreenPaddingContent. SearchResults receives the state as a
 * plain value with the selected index and reports tab taps back through onPageSelected instead of
 * storing the tab itself. Tapping any result navigates to that item's detail route by its id.
 */
package com.welbeno.reader.presentation.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SearchBar
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.welbeno.reader.presentation.audio.AudioBookRow
import com.welbeno.reader.presentation.common.ComicCard
import com.welbeno.reader.presentation.community.PostCard
import com.welbeno.reader.presentation.main.Screen

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchScreen(
    navController: NavController,
    initialTab: Int = 0,
    viewModel: SearchViewModel = hiltViewModel()
) {
    // The State holder is kept apart from the delegated value because it is passed down whole, so
    // the content can read the current state itself.
    val uiStateHolder = viewModel.uiState.collectAsState()
    val uiState by uiStateHolder
    // Clamped to the four tabs' indices, so 7 becomes 3 and -1 becomes 0. Because it is inside
    // remember, initialTab is read only on first composition and later changes to the argument
    // are ignored.
    val page = remember { mutableStateOf(initialTab.coerceIn(0, 3)) }

    // True when any one of the four lists has items. With only one post found, the tabs still
    // appear, and a comics tab that is already selected shows an empty grid.
    val hasResults = uiState.comics.isNotEmpty() || uiState.books.isNotEmpty() || uiState.audios.isNotEmpty() || uiState.posts.isNotEmpty()

    Scaffold(
        topBar = {
            SearchBar(
                query = uiState.query,
                onQueryChange = viewModel::search,
                onSearch = { viewModel.search(it); viewModel.saveHistory(it) },
                active = false,
                onActiveChange = {},
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                placeholder = { Text("Tìm truyện, sách, audio, bài viết...") },
                leadingIcon = { IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.Default.ArrowBack, null) } },
                trailingIcon = { if (uiState.query.isNotEmpty()) IconButton(onClick = { viewModel.search("") }) { Icon(Icons.Default.Close, null) } },
            ) {}
        },
        content = { padding ->
            SearchScreenPaddingContent(padding, hasResults, uiStateHolder, navController, viewModel, page)
        }
    )
}

@Composable
private fun SearchResults(
    hasResults: Boolean,
    uiState: SearchUiState,
    navController: NavController,
    viewModel: SearchViewModel,
    selectedPage: Int,
    onPageSelected: (Int) -> Unit,
    contentPadding: PaddingValues
) {
    Column(modifier = Modifier.fillMaxSize().padding(contentPadding)) {
        // With no results, a non-blank query shows the not-found message and a blank query shows
        // the history. A query of only spaces counts as blank, so it shows the history.
        if (!hasResults) {
            if (uiState.query.isNotBlank()) {
                Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                    Text("Không tìm thấy kết quả cho \"${uiState.query}\"", color = Color.Gray)
                }
            } else {
                // Search history with a button that clears it
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("Lịch sử tìm kiếm", modifier = Modifier.weight(1f))
                    TextButton(onClick = viewModel::clearHistory) { Text("Xóa") }
                }
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Tapping a history entry calls only search, so picking an old query does not
                    // save it to history again.
                    items(uiState.history.size) { idx ->
                        val query = uiState.history[idx]
                        Text(
                            query,
                            modifier = Modifier.fillMaxWidth().clickable { viewModel.search(query) }.padding(16.dp)
                        )
                    }
                }
            }
            // Leaves the Column early, so no tab row or result list is drawn beneath the message
            // or the history.
            return@Column
        }

        // selectedPage is expected to be in 0..3, which matches the clamp SearchScreen applies to
        // the initial tab.
        TabRow(selectedTabIndex = selectedPage) {
            Tab(selected = selectedPage == 0, onClick = { onPageSelected(0) }, text = { Text("Truyện") })
            Tab(selected = selectedPage == 1, onClick = { onPageSelected(1) }, text = { Text("Sách") })
            Tab(selected = selectedPage == 2, onClick = { onPageSelected(2) }, text = { Text("Audio") })
            Tab(selected = selectedPage == 3, onClick = { onPageSelected(3) }, text = { Text("Bài viết") })
        }

        // The else branch handles index 3 and also any other value, which shows the posts list.
        when (selectedPage) {
            0 -> {
                // Three fixed columns, so seven comics fill two full rows and one card in a third
                // row.
                LazyVerticalGrid(columns = GridCells.Fixed(3), modifier = Modifier.fillMaxSize().padding(4.dp)) {
                    items(uiState.comics.size, key = { it }) { idx ->
                        val c = uiState.comics[idx]
                        Box(modifier = Modifier.padding(4.dp)) {
                            ComicCard(comic = c, onClick = { navController.navigate(Screen.ComicDetail.createRoute(c.id)) })
                        }
                    }
                }
            }
            1 -> {
                LazyVerticalGrid(columns = GridCells.Fixed(3), modifier = Modifier.fillMaxSize().padding(4.dp)) {
                    items(uiState.books.size, key = { it }) { idx ->
                        val b = uiState.books[idx]
                        Box(modifier = Modifier.padding(4.dp)) {
                            // Books reuse ComicCard through its field-by-field parameters, with
                            // the book's name shown as the title.
                            ComicCard(coverUrl = b.cover, title = b.name, author = b.author, rating = b.rating, onClick = { navController.navigate(Screen.BookDetail.createRoute(b.id)) })
                        }
                    }
                }
            }
            2 -> {
                LazyColumn(modifier = Modifier.fillMaxSize().padding(4.dp)) {
                    items(uiState.audios.size, key = { it }) { idx ->
                        val a = uiState.audios[idx]
                        Box(modifier = Modifier.padding(4.dp)) {
                            // Audio results are drawn as full-width rows instead of grid cells,
                            // and each row opens the audio detail route for its id.
                            AudioBookRow(book = a, onClick = { navController.navigate(Screen.AudioDetail.createRoute(a.id)) })
                        }
                    }
                }
            }
            else -> {
                LazyColumn(modifier = Modifier.fillMaxSize().padding(4.dp)) {
                    items(uiState.posts.size, key = { it }) { idx ->
                        val p = uiState.posts[idx]
                        Box(modifier = Modifier.padding(4.dp)) {
                            // Tapping a post's comment action opens that post's detail route.
                            PostCard(post = p, onLikeClick = {}, onCommentClick = { navController.navigate(Screen.PostDetail.createRoute(p.id)) })
                        }
                    }
                }
            }
        }
    }
}
