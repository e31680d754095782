/*
 * Holds fixed composable lambdas for the feedback form, its ticket list and the chat view. Each is
 * a top-level value created once, so every use shares one instance. Lambdas with a LazyItemScope
 * receiver can only run inside a lazy list item, such as a LazyColumn item block. The others fit
 * plain slots such as a top bar title, a navigation icon or a text field placeholder.
 */
package com.welbeno.reader.presentation.operational

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable singletons for FeedbackScreen
 */
internal val feedbackScreenTitle: @Composable () -> Unit = {
    Text("意见反馈")
}

/**
 * feedbackChatBackIcon is identical, so change both together.
 */
internal val feedbackScreenBackIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回")
}

/**
 * Placeholder for the main feedback text field; it prompts for a detailed description of the
 * problem.
 */
internal val feedbackFormPlaceholder: @Composable () -> Unit = {
    Text("请详细描述您遇到的问题...")
}

/**
 * Shown when there are no feedback tickets. It uses onSurface at 0.4 alpha with bodySmall type, so
 * it reads fainter than the ticket rows, and it has 16.dp of padding above and below.
 */
internal val feedbackEmptyTicketsText: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "暂无反馈记录",
        modifier = Modifier.padding(vertical = 16.dp),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * Adds 24.dp of blank space as its own list item, leaving room after the last ticket.
 */
internal val feedbackListFooterSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

internal val feedbackChatBackIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回")
}

/**
 * Placeholder for the chat input, which asks the user to keep describing the problem.
 */
internal val feedbackChatInputPlaceholder: @Composable () -> Unit = {
    Text("继续描述问题...")
}

/**
 * Same 4.dp item spacer as feedbackChatBottomSpacer.
 */
internal val feedbackChatTopSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(4.dp))
}

internal val feedbackChatBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(4.dp))
}
