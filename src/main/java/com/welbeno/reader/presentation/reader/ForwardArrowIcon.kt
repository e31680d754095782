/*
 * Draws the material forward arrow at 16 dp, white when the chapter has a next chapter and gray
 * when nextChapterId is null, handling no clicks itself.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForwardIos
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welbeno.reader.domain.model.ChapterContent

internal class ForwardArrowIcon(
    private val content: ChapterContent,
) {
    @Composable
    operator fun invoke() {
        val arrowForwardIos = Icons.Filled.ArrowForwardIos
        // Uses the same 16 dp size and null description as the back arrow, so the two arrows look
        // alike.
        Icon(
            imageVector = arrowForwardIos,
            contentDescription = null,
            tint = if (content.nextChapterId != null) Color.White else Color.Gray,
            modifier = Modifier.size(16.dp),
        )
    }
}
