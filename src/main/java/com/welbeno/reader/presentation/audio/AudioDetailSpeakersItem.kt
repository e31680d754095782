/*
 * Renders the speakers row for the detail list and sends each speaker click to that speaker's
 * detail screen.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.welbeno.reader.presentation.main.Screen

internal class AudioDetailSpeakersItem(
    private val navController: NavHostController,
    private val state: State<AudioDetailUiState>
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // Speakers come from the current UI state, so the row recomposes when that state changes.
        SpeakersRow(
            state.value.speakers,
            onSpeakerClick = { id -> navController.navigate(Screen.AudioSpeakerDetail.createRoute(id)) }
        )
    }
}
