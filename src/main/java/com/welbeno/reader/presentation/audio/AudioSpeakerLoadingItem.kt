/*
 * Footer for the paged speaker list that asks the view model for the next page and shows a
 * centered spinner while it reports loading.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Loads the next page whenever the item count changes and shows a spinner while loading.
@Composable
private fun LazyItemScope.AudioSpeakerLoadingItem(vm: AudioSpeakerListViewModel, state: State<AudioSpeakerListUiState>) {
    // Keyed on item count, this runs on first composition and again each time a page grows the
    // list; a load that adds nothing does not fire it again until the footer re-enters
    // composition.
    LaunchedEffect(key1 = state.value.items.size, block = {
        vm.loadMore()
    })
    if (state.value.isLoading) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
            CircularProgressIndicator(color = AudioDesign.primary)
        }
    }
}
