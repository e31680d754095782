/*
 * Renders the strip from home.reco as lazily composed AudioPosterCards, spaced 12dp apart with
 * 16dp edge padding. A tap navigates the caller's NavHostController to the detail route for that
 * book's id, built inline here rather than through openAudioDetail.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.welbeno.reader.domain.audio.AudioHome
import com.welbeno.reader.presentation.main.Screen

// Horizontal row of recommended audiobooks; a card tap opens the book's detail screen.
@Composable
internal fun AudioHomeRecoRow(
    home: AudioHome, navController: NavHostController,
) {
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
    ) {
        // The id key keeps each card bound to its book across recomposition, and duplicate ids in
        // home.reco would make LazyRow throw.
        items(home.reco, key = { it.id }) { book ->
            AudioPosterCard(book = book, onClick = { navController.navigate(Screen.AudioDetail.createRoute(book.id)) })
        }
    }
    // Emitted as a sibling of LazyRow, so this 8dp gap depends on the caller's layout placing it
    // below the row.
    Spacer(Modifier.height(8.dp))
}
