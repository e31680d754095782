/*
 * Draws one row of a lazy comment list: it takes the comment at the given index from the held
 * list, renders it, and places a divider under it.
 */
package com.welbeno.reader.presentation.book

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welbeno.reader.domain.model.Comment
import com.welbeno.reader.presentation.main.theme.AppDesign

class CommentItemContent(
    private val items: List<Comment>
) {
    // Row content for a comment list: the comment followed by an indented divider
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items; an index outside the list throws instead of drawing a
        // row.
        val item = items[index]
        CommentItem(item)
        HorizontalDivider(
            modifier = Modifier.padding(start = 56.dp),
            color = AppDesign.divider
        )
    }
}
