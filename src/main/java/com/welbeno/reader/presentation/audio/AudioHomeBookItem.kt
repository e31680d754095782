/*
 * Renders one audio book row in a lazy list, building the click handler with OpenAudioDetail for
 * the book at the given index.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.welbeno.reader.domain.audio.AudioBook

internal class AudioHomeBookItem(
    private val items: List<AudioBook>,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Throws if index is outside items, so the lazy list's item count must come from this same
        // list.
        val book = items[index]
        AudioBookRow(
            book,
            onClick = OpenAudioDetail(
                navController,
                book
            )
        )
    }
}
