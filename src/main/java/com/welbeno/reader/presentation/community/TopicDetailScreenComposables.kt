package com.welbeno.reader.presentation.community

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welbeno.reader.presentation.common.EmptyStateView

internal object TopicDetailScreenComposables {

internal val backIcon: @Composable () -> Unit = { TopicDetailBackIcon() }

internal val followLabel: @Composable RowScope.() -> Unit = { with(TopicDetailFollowLabel) { invoke() } }

internal val followedLabel: @Composable RowScope.() -> Unit = { with(TopicDetailFollowedLabel) { invoke() } }

/**
 * Held once in this object, so this lazy-list item lambda is reused; shown when there are no
 * entries.
 */
internal val emptyPostsItem: @Composable LazyItemScope.() -> Unit = {
    EmptyStateView(message = "暂无动态")
}
}
