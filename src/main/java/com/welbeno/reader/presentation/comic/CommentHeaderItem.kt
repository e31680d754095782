/*
 * Draws the header of a comic's comment list as a full-width, surface-coloured column made of a
 * title row and a divider. The title shows the comment count read from the detail UI state. A
 * tappable pencil-and-label group on the right only sets the shared showCommentInput flag to true,
 * and showing the input is left to whatever reads that flag.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbeno.reader.presentation.main.theme.OrangePrimary

@Composable
internal fun CommentHeaderItem(
    uiState: State<ComicDetailUiState>,
    showCommentInput: MutableState<Boolean>
) {
    // Paints the theme surface colour with square corners across the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // 标题行
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            // Reading uiState.value here makes the title recompose when commentCount changes.
            // weight(1f) takes all leftover width, which pushes the write-comment group to the
            // right edge.
            Text(
                text = "评论列表 (${uiState.value.commentCount})",
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
            )
            // 漫画详情的去评论按钮
            Row(
                modifier = Modifier.clickable { showCommentInput.value = true },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // contentDescription is null, so accessibility services announce only the
                // neighbouring label text.
                Icon(
                    imageVector = Icons.Default.Edit,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = OrangePrimary
                )
                // A 4 dp gap separates the 14 dp icon from the 13 sp label. Both use
                // OrangePrimary, and the clickable on the enclosing Row makes them a single tap
                // target.
                Spacer(modifier = Modifier.width(4.dp))
                Text(text = "写评论", color = OrangePrimary, fontSize = 13.sp)
            }
        }
        // Uses the theme outline colour to separate the header from the comment entries that
        // follow.
        HorizontalDivider(color = MaterialTheme.colorScheme.outline)
    }
}
