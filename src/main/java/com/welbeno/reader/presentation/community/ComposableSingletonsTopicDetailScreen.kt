package com.welbeno.reader.presentation.community

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welbeno.reader.presentation.common.EmptyStateView

internal val lambda_1: @Composable () -> Unit = topicDetailScreenLambda1

internal val lambda_2: @Composable RowScope.() -> Unit = topicDetailScreenLambda2

internal val lambda_3: @Composable RowScope.() -> Unit = topicDetailScreenLambda3

/**
 * Top-level value, so this lazy-list item lambda is built once and reused; shown when there are no
 * entries.
 */
internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
    EmptyStateView(message = "暂无动态")
}
