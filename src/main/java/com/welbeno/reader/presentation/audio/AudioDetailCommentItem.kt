/*
 * Renders the comment at a given index of its held list as a row with a divider beneath, wiring
 * the row's click to a CommentZanAction built from the view model and that comment.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welbeno.reader.domain.audio.AudioComment

/** One comment row followed by an indented divider. */
internal class AudioDetailCommentItem(
    private val items: List<AudioComment>,
    private val vm: AudioDetailViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val c = items[index]
        // Keyed on both the view model and the comment, so the action object is rebuilt only when
        // either changes and stays the same across recompositions.
        val onClick = remember(vm, c) { CommentZanAction(vm, c) }
        CommentRow(c, onClick)
        HorizontalDivider(modifier = Modifier.padding(start = 60.dp), color = AudioDesign.divider)
    }
}
