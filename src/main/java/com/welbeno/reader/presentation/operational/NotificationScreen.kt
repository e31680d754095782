package com.welbeno.reader.presentation.operational

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.welbeno.reader.presentation.common.EmptyStateView
import com.welbeno.reader.presentation.main.Screen

private val notificationTypes = listOf("all" to "全部", "like" to "点赞", "comment" to "评论", "follow" to "关注", "system" to "系统")

/**
 * 消息通知：按类型筛选，全部已读、删除已读、删除单条；点击打开帖子或用户主页
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationScreen(
    navController: NavController,
    viewModel: NotificationViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()

    Scaffold(
        topBar = {
            TopAppBar(
                title = notificationScreenTitle,
                navigationIcon = { IconButton(onClick = { notificationScreenBack(navController) }, content = notificationScreenBackIcon) },
                actions = {
                    TextButton(onClick = viewModel::markAllAsRead, enabled = !uiState.allRead) { Text("全部已读") }
                    TextButton(onClick = viewModel::deleteReadNotifications, content = notificationDeleteReadLabel)
                }
            )
        }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            ScrollableTabRow(selectedTabIndex = notificationTypes.indexOfFirst { it.first == uiState.selectedType }.coerceAtLeast(0)) {
                notificationTypes.forEach { (type, label) ->
                    Tab(
                        selected = uiState.selectedType == type,
                        onClick = { viewModel.selectType(type) },
                        text = { Text(if (type == "all" && uiState.unreadCount.total > 0) "$label(${uiState.unreadCount.total})" else label) }
                    )
                }
            }
            if (uiState.notifications.isEmpty() && !uiState.isLoading) {
                EmptyStateView(message = "暂无消息")
                return@Column
            }
            LazyColumn(Modifier.fillMaxSize()) {
                items(uiState.notifications, key = { it.id }) { notification ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                when (val target = viewModel.onNotificationClick(notification)) {
                                    is NotificationNavTarget.Post -> navController.navigate(Screen.PostDetail.createRoute(target.postId))
                                    is NotificationNavTarget.User -> navController.navigate(Screen.UserProfile.createRoute(target.userId))
                                    NotificationNavTarget.None -> Unit
                                }
                            }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(Modifier.weight(1f)) {
                            Text(
                                notification.title.ifEmpty { notification.fromNickname },
                                fontWeight = if (notification.isRead) FontWeight.Normal else FontWeight.Bold,
                                style = MaterialTheme.typography.bodyMedium
                            )
                            Text(
                                notification.content,
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                maxLines = 2
                            )
                        }
                        IconButton(onClick = { viewModel.deleteNotification(notification.id) }, content = notificationDeleteIcon)
                    }
                    HorizontalDivider()
                }
                if (uiState.hasMore) {
                    item {
                        LaunchedEffect(uiState.notifications.size) { viewModel.loadMore() }
                    }
                }
            }
        }
    }
}

internal fun notificationScreenBack(navController: NavController) {
    navController.popBackStack()
}
