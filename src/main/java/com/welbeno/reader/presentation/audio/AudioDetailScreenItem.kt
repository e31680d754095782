/*
 * Renders the detail list's header item by reading the favorite flag from the screen state and
 * passing the book, with remembered back, favorite and share callbacks, to DetailHero.
 */
package com.welbeno.reader.presentation.audio

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.welbeno.reader.domain.audio.AudioBook

// Header item of the audio detail list: back, favorite and share actions.
@Composable
internal fun LazyItemScope.DetailContentItem(
    book: AudioBook,
    controller: NavHostController,
    model: AudioDetailViewModel,
    context: Context,
    state: androidx.compose.runtime.State<*>,
) {
    val isFavorite = detailStateOf(state).isFavorite
    // Keyed on controller so recompositions reuse one lambda; the trailing Unit makes it return
    // Unit instead of popBackStack's Boolean.
    val onBack = remember(controller) { { controller.popBackStack(); Unit } }
    val onFavorite = remember(model) { model::toggleFavorite }
    val onShare = remember(context, book) { { shareAudioBook(context, book.name); Unit } }
    DetailHero(book, isFavorite, onBack, onFavorite, onShare)
}
