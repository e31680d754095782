/*
 * Lays out one row of a lazy list as equal-width cover cards, reading the list entry at the given
 * index as a list of audio books and padding short rows with spacers to three columns. Each card's
 * tap is handled by OpenAudioDetail with the shared NavHostController.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.welbeno.reader.domain.audio.AudioBook
import com.welbeno.reader.presentation.common.CoverPosterCard

class BookRowContent(
    private val items: List<*>,
    private val navController: androidx.navigation.NavHostController,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast checks only that the entry is a List; a non-list throws ClassCastException,
        // while a wrong element type fails only when a book is read.
        @Suppress("UNCHECKED_CAST")
        val rowBooks = items[index] as List<AudioBook>
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            rowBooks.forEach { book ->
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    CoverPosterCard(
                        cover = book.pic,
                        title = book.name,
                        subtitle = book.speaker.ifEmpty { book.author },
                        rating = book.score,
                        badge = book.serialize.ifEmpty { "" },
                        onClick = OpenAudioDetail(navController, book),
                        fillWidth = true,
                    )
                }
            }
            // Fill the remaining cells so every row keeps three equal columns.
            repeat(3 - rowBooks.size) {
                // Spacers weigh the same as cards, so two books get one spacer and each cell is a
                // third of the width; with three or more books repeat adds nothing.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}
