/*
 * Holds the community screen's fixed Compose pieces as lambda values in one object, so each is
 * created once when the object initializes and can be passed straight into slots instead of being
 * declared as composable functions. The plain lambdas fill top-bar slots: the title, search and
 * publish icons. The BoxScope lambda fits a badge container. The LazyItemScope lambdas are list
 * items for three feed states: first load, no posts, and loading another page.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbeno.reader.presentation.common.EmptyStateView
import com.welbeno.reader.presentation.main.theme.orangePrimary

@Suppress("ktlint:standard:annotation","ktlint:standard:backing-property-naming","ktlint:standard:class-naming","ktlint:standard:function-naming","ktlint:standard:property-naming")
object CommunityScreenComposables {
    internal val title: @Composable () -> Unit = {
            Text(
                text = "社区",
                fontSize = 20.sp,
                fontWeight = FontWeight.ExtraBold,
            )
        }

    internal val searchIcon: @Composable () -> Unit = {
                Icon(Icons.Default.Search, contentDescription = "搜索")
    }

    // Content of a BadgedBox
    internal val notificationIcon: @Composable BoxScope.() -> Unit = {
                Icon(Icons.Default.Notifications, contentDescription = "通知")
    }

    /**
     * This icon is tinted white, unlike the search and notification icons, which keep Icon's
     * default tint from the current content color.
     */
    internal val publishIcon: @Composable () -> Unit = {
            Icon(Icons.Default.Add, contentDescription = "发布", tint = Color.White)
        }

    /**
     * The fixed 300dp height gives the centred spinner a visible area while the list has no other
     * items, because a lazy item has no parent height to fill.
     */
    internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
                Box(
                    Modifier.fillMaxWidth().height(300.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(color = orangePrimary)
                }
            }

    internal val emptyItem: @Composable LazyItemScope.() -> Unit = {
                EmptyStateView("暂无动态，下拉刷新试试")
            }

    /**
     * This uses a smaller 24dp spinner with a 2dp stroke inside 16dp padding, so a page load at
     * the end of the list takes far less space than the 300dp first-load block.
     */
    internal val loadingMoreItem: @Composable LazyItemScope.() -> Unit = {
                        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator(Modifier.size(24.dp), color = orangePrimary, strokeWidth = 2.dp)
                        }
                    }
}
