/*
 * Emits four tabs, each labelled with a live result count from uiState. Clicking a tab writes its
 * index into selectedTab, the shared state that SearchResultList reads to choose which list to
 * show.
 */
package com.welbeno.reader.presentation.search

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

@Composable
internal fun SearchTabs(selectedTab: MutableState<Int>, uiState: State<SearchUiState>) {
    // Indices 0, 1, 2 and 3 match comics, books, audios and posts in SearchResultList, so a
    // reorder here needs the same change there.
    Tab(
        selected = selectedTab.value == 0,
        onClick = {
            selectedTab.value = 0
        },
        text = {
            Text("漫画 (${uiState.value.comics.size})")
        }
    )
    Tab(
        selected = selectedTab.value == 1,
        onClick = {
            selectedTab.value = 1
        },
        text = {
            Text("小说 (${uiState.value.books.size})")
        }
    )
    Tab(
        selected = selectedTab.value == 2,
        onClick = {
            selectedTab.value = 2
        },
        text = {
            Text("听书 (${uiState.value.audios.size})")
        }
    )
    Tab(
        selected = selectedTab.value == 3,
        onClick = {
            selectedTab.value = 3
        },
        text = {
            Text("社区 (${uiState.value.posts.size})")
        }
    )
}
