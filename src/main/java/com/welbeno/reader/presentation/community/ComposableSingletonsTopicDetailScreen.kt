package com.welbeno.reader.presentation.community

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welbeno.reader.presentation.common.EmptyStateView

internal object ComposableSingletonsTopicDetailScreenKt {

internal val lambda_1: @Composable () -> Unit = { TopicDetailBackIcon() }

internal val lambda_2: @Composable RowScope.() -> Unit = { with(TopicDetailFollowLabel) { invoke() } }

internal val lambda_3: @Composable RowScope.() -> Unit = { with(TopicDetailFollowedLabel) { invoke() } }

/**
 * Held once in this object, so this lazy-list item lambda is reused; shown when there are no
 * entries.
 */
internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
    EmptyStateView(message = "暂无动态")
}
}
