/*
 * Supplies the help screen's top bar title and back icon, plus two lazy list item bodies for the
 * FAQ header and the contact block. Each is a top-level value created once and shared by every
 * use. The two LazyItemScope lambdas only run inside a lazy list item.
 */
package com.welbeno.reader.presentation.operational

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable singletons for HelpScreen
 */
internal val helpScreenTitle: @Composable () -> Unit = {
    Text("帮助中心")
}

/**
 * Same back icon as the CheckIn, Ranking and TaskCenter top bars.
 */
internal val helpScreenBackIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回")
}

/**
 * The section heading uses titleMedium with 16.dp padding on all sides, the same as the contact
 * heading.
 */
internal val helpFaqHeader: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "常见问题",
        modifier = Modifier.padding(16.dp),
        style = MaterialTheme.typography.titleMedium
    )
}

/**
 * Emits a titleMedium heading and then a bodyMedium block. The block has only horizontal padding
 * and uses a newline to split the contact line from the service hours.
 */
internal val helpContactSection: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "联系我们",
        modifier = Modifier.padding(16.dp),
        style = MaterialTheme.typography.titleMedium
    )
    Text(
        text = "客服邮箱: support@helpdesk.example\n客服时间: 周一至周五 9:00-18:00",
        modifier = Modifier.padding(horizontal = 16.dp),
        style = MaterialTheme.typography.bodyMedium
    )
}
