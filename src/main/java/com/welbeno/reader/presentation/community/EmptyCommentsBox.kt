/*
 * Fills a lazy list item with a full-width, fixed-height box that centers a muted placeholder
 * message saying there are no comments yet.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun LazyItemScope.EmptyCommentsBox() {
    // The 120 dp height gives the empty state a fixed slot, and Alignment.Center centers the text
    // both ways.
    Box(Modifier.fillMaxWidth().height(120.dp), Alignment.Center) {
        Text(
            "暂无评论，快来抢沙发吧",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 14.sp
        )
    }
}
