/*
 * Holds the post detail screen's slot content as composable lambdas in one object, so each
 * reference reuses a single lambda instance instead of creating a new one per recomposition. Most
 * entries only call a composable defined elsewhere, and loadingMoreItem is the only one that
 * builds its own layout. Each lambda's receiver type decides where it can be passed: plain slots,
 * lazy list items, or Row-scoped content such as button labels.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbeno.reader.presentation.main.theme.orangePrimary

internal object PostDetailScreenComposables {
    val title: @Composable () -> Unit = @Composable { PostDetailTitleText() }

    val backIcon: @Composable () -> Unit = @Composable { BackIcon() }

    val moreIcon: @Composable () -> Unit = @Composable { MoreIcon() }

    val shareText: @Composable () -> Unit = @Composable { ShareText() }

    val reportText: @Composable () -> Unit = @Composable { ReportText() }

    /**
     * The LazyItemScope receiver lets these serve as lazy list item content.
     */
    val emptyComments: @Composable LazyItemScope.() -> Unit = @Composable { EmptyCommentsBox() }

    /**
     * Fills the list width and adds 16dp of padding, so the centred 24dp spinner with its 2dp
     * stroke stays clear of the items around it.
     */
    val loadingMoreItem: @Composable LazyItemScope.() -> Unit = @Composable {
        Box(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = orangePrimary,
                strokeWidth = 2.dp
            )
        }
    }

    val bottomSpacer: @Composable LazyItemScope.() -> Unit = @Composable { PostDetailSpacer() }

    /**
     * The RowScope receiver matches the content lambda of Row-based composables such as Button.
     */
    val followLabel: @Composable RowScope.() -> Unit = @Composable { FollowButtonText() }

    val followedLabel: @Composable RowScope.() -> Unit = @Composable { OutlinedFollowedText() }

    val closeIcon: @Composable () -> Unit = @Composable { CloseIcon() }
}
