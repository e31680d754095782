/*
 * Defines the fixed parts of the comic detail screen as composable lambdas held in vals: an empty
 * title, icons for close, back, download and share, the comment placeholder, the send button
 * content, two status labels and three lazy list rows. Each val's type matches the slot it fills.
 * A plain () -> Unit suits title, icon and placeholder slots, a RowScope receiver suits button
 * content, and a LazyItemScope receiver suits items in a lazy list. None of them takes parameters
 * or reads state. They draw only constant text, icons and theme colors.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Share
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbeno.reader.presentation.main.theme.AppDesign
import com.welbeno.reader.presentation.main.theme.orangePrimary

/**
 * Each lambda is a val in an object, so it is created once when the object initializes, and every
 * read returns that same instance rather than a new lambda at each call site. The icons pass null
 * as contentDescription, which marks them as decorative to accessibility services.
 */
internal object ComicDetailScreenComposables {

    // 空内容
    internal val emptyTitle: @Composable () -> Unit = {}

    // 关闭图标
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    // 占位文字 "说点什么..."
    internal val commentPlaceholder: @Composable () -> Unit = {
        Text("说点什么...")
    }

    // Button 内容：发送图标与文字
    internal val sendButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.AutoMirrored.Filled.Send, null, Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        Text("发送")
    }

    // 返回图标
    internal val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = AppDesign.textPrimary)
    }

    // 下载图标
    internal val downloadIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Download, null, tint = AppDesign.textPrimary)
    }

    // 分享图标
    internal val shareIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Share, null, tint = AppDesign.textPrimary)
    }

    // "连载中" 状态文字
    internal val ongoingLabel: @Composable () -> Unit = {
        Text(
            "连载中", modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            color = AppDesign.primary, fontSize = 10.sp, fontWeight = FontWeight.Bold
        )
    }

    // "已完结" 状态文字
    internal val finishedLabel: @Composable () -> Unit = {
        Text(
            "已完结", modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            color = AppDesign.textSecondary, fontSize = 10.sp, fontWeight = FontWeight.Bold
        )
    }

    // 加载中占位
    internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().height(80.dp), contentAlignment = Alignment.Center) {
            // The height is 80dp, the same as the empty-comment row in noCommentsItem, so switching from
            // loading to empty keeps the items below at the same offset.
            CircularProgressIndicator(Modifier.size(24.dp), color = orangePrimary)
        }
    }

    // 空评论占位
    internal val noCommentsItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            Modifier
                .fillMaxWidth()
                .height(80.dp)
                .background(MaterialTheme.colorScheme.surface, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // The empty-comment row takes its colors from MaterialTheme, onSurfaceVariant text on
            // a surface background, so it follows the active color scheme. The icons and status
            // labels above use fixed AppDesign colors instead. The Box fills the full width, so
            // the centered message sits in the middle of the list at any screen width.
            Text("暂无评论，快来抢沙发～", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        }
    }

    // 16dp 间距
    internal val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }
}
