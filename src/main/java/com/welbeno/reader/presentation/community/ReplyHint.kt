/*
 * Placeholder for the comment field, picked from uiState on each recomposition: "回复 @nickname..."
 * while replyToNickname is non-null, otherwise the plain "写评论..." prompt.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.sp

internal class ReplyHint(private val uiState: State<PostDetailUiState>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val replyToNickname = uiState.value.replyToNickname
        Text(
            text = if (replyToNickname != null) "回复 @${replyToNickname}..." else "写评论...",
            fontSize = 14.sp
        )
    }
}
