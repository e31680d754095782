/*
 * Renders a comic's description as one lazy-list item, with the collapsed or expanded flag held in
 * a MutableState passed in by the caller rather than inside this class. Content reads
 * expandDescription.value during composition, so flipping the flag recomposes the line limit and
 * the toggle label together.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbeno.reader.domain.model.Comic
import com.welbeno.reader.presentation.main.theme.orangePrimary

/**
 * 简介 item。
 *
 * 展示漫画简介文本，超过 80 字时提供"展开/收起"切换。
 *
 * 展开状态保存在 [expandDescription] 中，点击"展开/收起"时取反。
 */
internal class ComicDescriptionItem(
    private val comic: Comic,
    private val expandDescription: MutableState<Boolean>
) {
    /**
     * Content is an extension on LazyItemScope, so it can only be called from an item block of a
     * lazy list; it uses no scope members itself.
     */
    @Composable
    fun LazyItemScope.Content() {
        // ── 简介 ──
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Collapsed text is clamped to three lines with an ellipsis, while expanded uses
            // Int.MAX_VALUE, which in practice means no line limit.
            Text(
                text = comic.description,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (expandDescription.value) Int.MAX_VALUE else 3,
                style = MaterialTheme.typography.bodyMedium
            )
            // The toggle depends on character count, not on measured lines: a description of
            // exactly 80 characters gets no toggle and stays at three lines, while one of 81
            // characters shows 展开.
            if (comic.description.length > 80) {
                // A click writes the shared flag, which recomposes both this label and the
                // maxLines above because both read expandDescription.value.
                Text(
                    text = if (expandDescription.value) "收起" else "展开",
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .clickable { expandDescription.value = !expandDescription.value },
                    color = orangePrimary,
                    fontSize = 12.sp
                )
            }
        }
        // The spacer sits outside the surface-coloured column, leaving an 8dp gap before the next
        // list item.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
