/*
 * Renders a book's tags as a horizontally scrolling row for use as an item inside a lazy list,
 * with each tag drawn on a rounded surface in the chip background color and spaced 8 dp apart.
 */
package com.welbeno.reader.presentation.book

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.welbeno.reader.domain.model.Book
import com.welbeno.reader.presentation.main.theme.AppDesign

// ── 标签横向滚动 ───────────────────────────────────────

internal class BookTagsItem(
    private val book: Book,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Items are addressed by index into book.tags, so an empty tag list gives an empty
            // row, and with no key given each chip is identified only by its position.
            items(book.tags.size) { i ->
                val tag = book.tags[i]
                Surface(shape = RoundedCornerShape(10.dp), color = AppDesign.bgChip) {
                    BookDetailTagText(tag)()
                }
            }
        }
    }
}
