/*
 * Renders the audio book list as a padded LazyColumn built from the current UI state. It shows one
 * row per book, keyed by id, and adds a loading row while hasMore is true. The content lambda is
 * remembered and reads state.value only when the list scope runs.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

/**
 * 有声书列表主体
 */
@Composable
internal fun AudioListContent(
    state: State<AudioListUiState>,
    navController: NavHostController,
    vm: AudioListViewModel,
    padding: PaddingValues,
) {
    // Keyed on the State holder rather than its value, so the same lambda survives state changes;
    // it still sees new items because buildAudioList reads state.value inside.
    val content: LazyListScope.() -> Unit = remember(state, navController, vm) {
        {
            buildAudioList(
                state = state,
                controller = navController,
                model = vm,
                lazyListScope = this
            )
        }
    }

    LazyColumn(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize(),
        contentPadding = PaddingValues(vertical = 4.dp),
        content = content
    )
}

/**
 * 有声书列表项：按 book.id 作 key 的书籍条目，有更多时追加加载更多条目
 */
private fun buildAudioList(
    state: State<AudioListUiState>,
    controller: NavHostController,
    model: AudioListViewModel,
    lazyListScope: LazyListScope,
) {
    // Read once per build, so count, keys and item content all index the same snapshot.
    val items = state.value.items
    lazyListScope.items(
        count = items.size,
        key = { index: Int -> items[index].id },
        itemContent = { AudioListBookItem(items, controller)(this, it) }
    )
    // When hasMore is false, no loading row is appended and the list ends at the last book.
    if (state.value.hasMore) {
        lazyListScope.item {
            AudioListLoadingItem(
                viewModel = model,
                state = state
            )(this)
        }
    }
}
