/*
 * Draws the comment input bar of the post detail screen as a composable function object. Each call
 * reads uiState to decide three things: whether the reply banner shows, what text the field holds
 * and whether sending is enabled. Typing reaches the view model through CommentInputChangeRef, and
 * the send button calls addComment with postId. The view model owns all input state, and this bar
 * only reflects it.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbeno.reader.presentation.main.theme.OrangePrimary

internal class PostDetailReplyBar(
    private val uiState: State<PostDetailUiState>,
    private val viewModel: PostDetailViewModel,
    private val postId: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // imePadding lifts the whole column above the soft keyboard, so the divider, reply banner
        // and field stay visible while typing.
        Column(modifier = Modifier.imePadding()) {
            HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.2f))
            // The banner slides in only while replyToNickname is set. When it is null, the banner
            // collapses and the bar holds just the input row.
            AnimatedVisibility(visible = uiState.value.replyToNickname != null) {
                ReplyBar(viewModel, uiState)(this)
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The shown text always comes from state, so a keystroke appears only after
                // onCommentInputChange changes commentInput.
                OutlinedTextField(
                    value = uiState.value.commentInput,
                    onValueChange = CommentInputChangeRef(viewModel),
                    modifier = Modifier.weight(1f).height(48.dp),
                    textStyle = MaterialTheme.typography.bodyMedium,
                    placeholder = { ReplyHint(uiState)() },
                    singleLine = true,
                    shape = RoundedCornerShape(24.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = OrangePrimary,
                        unfocusedBorderColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.3f)
                    )
                )
                Spacer(modifier = Modifier.width(8.dp))
                IconButton(
                    onClick = { viewModel.addComment(postId) },
                    enabled = uiState.value.commentInput.isNotBlank()
                ) {
                    // SendIcon gets the same uiState as the enabled check above, so both read one
                    // snapshot of the input.
                    SendIcon(uiState)()
                }
            }
        }
    }
}
