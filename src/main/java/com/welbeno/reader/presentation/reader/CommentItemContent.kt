/*
 * Renders one comment row of a lazy list and then a half-dp dark divider, reading the comment by
 * index from the list it was built with.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.welbeno.reader.data.remote.model.ComicCommentItem

/** 中文注释：LazyColumn 中单条漫画评论及其分隔线的渲染内容。 */
class CommentItemContent(
    private val items: List<ComicCommentItem>,
    private val onLike: (String) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be valid for items, or this lookup throws.
        val comment = items[index]
        // The like callback gets the comment's id captured here, not the index, so a tap is tied
        // to this comment.
        CommentItemRow(
            comment = comment,
            onLike = { onLike(comment.id) }
        )
        // The divider is drawn after every row, including the last.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(Color(0xFF2A2A2A), shape = RectangleShape)
        )
    }
}
