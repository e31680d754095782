/*
 * Renders the chapter at the given list index as a clickable row followed by an inset divider,
 * where a tap opens the audio player route for this book and that chapter.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.welbeno.reader.domain.audio.AudioBook
import com.welbeno.reader.domain.audio.AudioChapter
import com.welbeno.reader.presentation.main.Screen

class ChapterRowContent(
    private val items: List<*>,
    private val navController: androidx.navigation.NavHostController,
    private val book: AudioBook,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws ClassCastException when the entry at index is not an AudioChapter.
        val chapter = items[index] as AudioChapter
        AudioChapterRow(
            chapter = chapter,
            onClick = {
                navController.navigate(
                    Screen.AudioPlayer.createRoute(book.id, chapter.id),
                )
            },
        )
        // Inset 64dp from the start edge and drawn after every chapter row, including the last
        // one.
        HorizontalDivider(
            modifier = Modifier.padding(start = 64.dp),
            color = AudioDesign.divider,
        )
    }
}
