/*
 * Shows the catalog tab bar as a list item, with the selected tab held in state owned by the
 * caller.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class AudioDetailTabsItem(
    private val detailTabState: MutableState<DetailTab>,
    private val state: State<AudioDetailUiState>
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // Selecting a tab writes back into the shared state, so other readers of it switch along
        // with the bar.
        CatalogTabBar(
            selectedTab = detailTabState.value,
            onTabSelected = { detailTabState.value = it },
            commentTotal = state.value.commentTotal
        )
    }
}
