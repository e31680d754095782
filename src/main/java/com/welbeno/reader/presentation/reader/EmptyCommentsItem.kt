/*
 * Empty-state row for a comment list with no comments: a full-width, 160dp-tall box with gray 14sp
 * text centered in it.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The LazyItemScope receiver lets this be passed directly as lazy item content; the fixed height
 * keeps the empty state from shrinking to the text's own height.
 */
internal val EmptyCommentsItem: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(160.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "暂无评论，快来抢沙发~",
            color = Color.Gray,
            fontSize = 14.sp
        )
    }
}
