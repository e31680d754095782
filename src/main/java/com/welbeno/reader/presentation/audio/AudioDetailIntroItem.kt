/*
 * Shows a book's description as a padded card in a lazy list, with a bold heading above the text
 * of the book the item was built with.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbeno.reader.domain.audio.AudioBook

/**
 * Holds the book captured at construction, so the card keeps showing that book's text until a new
 * item is created.
 */
internal class AudioDetailIntroItem(
    private val book: AudioBook
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        Surface(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
            shape = AudioDesign.shapeCardL,
            color = AudioDesign.bgCard
        ) {
            Column(Modifier.padding(14.dp)) {
                Text("简介", color = AudioDesign.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(6.dp))
                // Full description at 13sp with a 20sp line height. Long text wraps inside the
                // card's 14dp inner padding.
                Text(book.text, color = AudioDesign.textPrimary, fontSize = 13.sp, lineHeight = 20.sp)
            }
        }
    }
}
