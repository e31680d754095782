/*
 * Returns a composable lazy-list item lambda that draws the comment section header. The header is
 * a padded, full-width row holding the bold title and an optional comment count, followed by a
 * divider at 15% of the outline color's alpha. The post is captured when the lambda is built, so
 * the count shown comes from that post.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.welbeno.reader.domain.model.Post

// Header of the comment list: title, the comment count when there is at least one, and a divider
fun PostHeaderItem(post: Post?): @Composable LazyItemScope.() -> Unit = {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("评论", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
        // A null post or a count of zero or less shows only the title; for example, a commentCount
        // of 12 appends "(12)" after a 6dp gap.
        if (post != null && post.commentCount > 0) {
            Spacer(Modifier.width(6.dp))
            // The count uses the same titleSmall style in onSurfaceVariant color and is not bold.
            Text("(${post.commentCount})", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.titleSmall)
        }
    }
    HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.15f))
}
