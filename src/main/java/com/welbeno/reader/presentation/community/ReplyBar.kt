/*
 * Draws the strip showing which nickname a comment replies to, built to be the content of an
 * AnimatedVisibility block. It reads replyToNickname from the shared PostDetailUiState on each
 * recomposition. Its cancel label hands control back to the view model through clearReply.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.welbeno.reader.presentation.main.theme.orangePrimary

/**
 * 回复提示条 (AnimatedVisibility 包裹)
 */
internal class ReplyBar(
    private val viewModel: PostDetailViewModel,
    private val uiState: State<PostDetailUiState>,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Fills the width with orangePrimary at 8% alpha, and pads 16dp sideways and 6dp
        // vertically so the icon and labels sit off the edges.
        Row(
            Modifier
                .fillMaxWidth()
                .background(orangePrimary.copy(alpha = 0.08f), RectangleShape)
                .padding(horizontal = 16.dp, vertical = 6.dp),
            Arrangement.Start,
            Alignment.CenterVertically,
        ) {
            Icon(
                modifier = Modifier.size(14.dp),
                imageVector = Icons.AutoMirrored.Filled.Reply,
                tint = orangePrimary,
                contentDescription = null,
            )
            Spacer(Modifier.width(6.dp))
            // Reading uiState.value here subscribes this composable to the state, so the label
            // recomposes when the reply target changes.
            Text(
                text = "回复 @${uiState.value.replyToNickname}",
                color = orangePrimary,
                style = MaterialTheme.typography.labelSmall,
            )
            // The weighted spacer takes all leftover width, which pushes the cancel label to the
            // end of the row.
            Spacer(Modifier.weight(1f))
            // Tapping only calls clearReply, because the bar holds no state of its own and any
            // change reaches it through uiState.
            Text(
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.clickable(
                    onClick = { viewModel.clearReply() },
                ),
                text = "取消",
            )
        }
    }
}
