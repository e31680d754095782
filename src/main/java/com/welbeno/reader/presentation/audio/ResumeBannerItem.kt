/*
 * Draws a full-width rounded banner in a lazy list; a tap opens the audio player for the book at
 * chapter resumeZid, and its content is the resume row built from resumeXid.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.welbeno.reader.domain.audio.AudioBook
import com.welbeno.reader.presentation.main.Screen

// Banner item that resumes playback of the book at the last played chapter.
internal class ResumeBannerItem(
    private val navController: androidx.navigation.NavHostController,
    private val book: AudioBook,
    private val resumeZid: Int,
    private val resumeXid: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val shape = RoundedCornerShape(12.dp)
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .clickable {
                    // Only resumeZid goes into the route; resumeXid serves solely the displayed
                    // row.
                    navController.navigate(Screen.AudioPlayer.createRoute(book.id, resumeZid))
                },
            shape = shape,
            color = AudioDesign.accent.copy(alpha = 0.15f),
        ) {
            // Builds the row object and invokes it at once inside the Surface's content.
            AudioDetailResumeRow(resumeXid)()
        }
    }
}
