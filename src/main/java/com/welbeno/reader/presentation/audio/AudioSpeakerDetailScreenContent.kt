/*
 * Renders a speaker's detail page as one scrolling list: an optional profile header and spacer,
 * then the speaker's works, each of which opens that book's audio detail route when tapped.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.welbeno.reader.presentation.main.Screen

@Composable
internal fun AudioSpeakerDetailScreenContent(
    state: State<AudioSpeakerDetailUiState>,
    navController: NavHostController,
    padding: PaddingValues
) {
    LazyColumn(modifier = Modifier.padding(padding)) {
        val profile = state.value.profile
        // With no profile loaded, the header and spacer are skipped and only the works show.
        if (profile != null) {
            item {
                AudioSpeakerItem(speaker = profile)
            }
            item { Spacer(modifier = Modifier.height(AudioDesign.xl)) }
        }
        val works = state.value.works
        // Keys come from book ids, so ids must be unique within works, since Compose rejects
        // duplicate keys.
        items(works, key = { it.id }) { book ->
            AudioBookRow(book = book, onClick = { navController.navigate(Screen.AudioDetail.createRoute(book.id)) })
        }
    }
}
