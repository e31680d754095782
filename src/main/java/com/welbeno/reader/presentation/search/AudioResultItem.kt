/*
 * Shows one audio search result as an AudioBookRow that opens the audio detail route for its id
 * when clicked.
 */
package com.welbeno.reader.presentation.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.welbeno.reader.presentation.audio.AudioBookRow
import com.welbeno.reader.presentation.main.Screen

@Composable
internal fun LazyItemScope.AudioResultItem(index: Int, uiState: State<SearchUiState>, navController: NavController) {
    // The index comes from the caller's items(audios.size) range, so it must stay below that size.
    val audio = uiState.value.audios[index]
    AudioBookRow(
        book = audio,
        onClick = {
            navController.navigate(Screen.AudioDetail.createRoute(audio.id))
        }
    )
}
