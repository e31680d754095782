package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/** Search bar item of the audio home list. */
internal class AudioSearchBarItem(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Delegates wholly to AudioSearchBar; the item scope is not used.
        AudioSearchBar(navController)
    }
}
