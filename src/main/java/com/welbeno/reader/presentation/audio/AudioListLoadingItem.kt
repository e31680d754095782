/*
 * Draws the footer of the paged audio list and triggers further loading. When the footer enters
 * composition, and again each time the loaded item count changes, it asks the view model for more
 * items. It shows a spinner while state reports loading and a short text line otherwise.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class AudioListLoadingItem(
    private val viewModel: AudioListViewModel,
    private val state: State<AudioListUiState>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Reading state here makes this item recompose when a page arrives. Because the effect is
        // keyed on this count, going from 20 to 40 items cancels and relaunches the effect, which
        // calls loadMore again.
        val itemCount = state.value.items.size
        // Request the next page whenever the number of loaded items changes
        LaunchedEffect(
            key1 = itemCount
        ) { viewModel.loadMore() }
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            if (state.value.isLoading) {
                CircularProgressIndicator(color = AudioDesign.primary)
            } else {
                Text(
                    text = "加载中…",
                    color = AudioDesign.textSecondary,
                    fontSize = 12.sp
                )
            }
        }
    }
}
