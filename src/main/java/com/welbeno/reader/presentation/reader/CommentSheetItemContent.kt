/*
 * Renders one comment from the reader's list as a CommentItem, sends its like action to the view
 * model, and draws an inset divider below it unless it is the last entry.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 评论面板 LazyColumn 的单条评论 item，非最后一条时在下方绘制分隔线。
 */
internal class CommentSheetItemContent(
    private val uiState: BookReaderUiState,
    private val viewModel: BookReaderViewModel
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val comment = uiState.comments[index]
        // likeCount arrives as text, so empty or non-numeric values show as 0; only an isLiked of
        // exactly 1 counts as liked.
        CommentItem(
            avatar = comment.avatar,
            nickname = comment.nickname,
            content = comment.content,
            likeCount = comment.likeCount.toIntOrNull() ?: 0,
            isLiked = comment.isLiked == 1,
            time = comment.addtime,
            onLike = { viewModel.likeComment(comment.id) }
        )
        // With three comments, indices 0 and 1 get a divider and index 2 does not.
        if (index < uiState.comments.size - 1) {
            Divider(
                modifier = Modifier.padding(start = 56.dp)
            )
        }
    }
}
