/*
 * Provides the notification screen's title, back icon, a delete-read label and a small delete
 * icon. Each is a top-level lambda created once and shared by every use.
 */
package com.welbeno.reader.presentation.operational

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete

/**
 * Composable lambdas for NotificationScreen
 */
internal val notificationScreenTitle: @Composable () -> Unit = {
    Text("消息通知")
}

internal val notificationScreenBackIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回")
}

/**
 * The RowScope receiver fits the content slot of a button. The error colour marks removing read
 * notifications as destructive.
 */
internal val notificationDeleteReadLabel: @Composable RowScope.() -> Unit = {
    Text("删除已读", color = MaterialTheme.colorScheme.error)
}

/**
 * Sized to 16.dp and tinted onSurfaceVariant, so it is smaller and more muted than a default icon.
 */
internal val notificationDeleteIcon: @Composable () -> Unit = {
    Icon(
        Icons.Default.Delete,
        contentDescription = "删除",
        modifier = Modifier.size(16.dp),
        tint = MaterialTheme.colorScheme.onSurfaceVariant
    )
}
