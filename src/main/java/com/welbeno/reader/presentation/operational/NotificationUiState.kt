/*
 * Screen state for the notification list: the loaded items, unread counts (all zero by default), a
 * type filter that starts as "all", a loading flag, paging values cursor and hasMore, and allRead.
 */
package com.welbeno.reader.presentation.operational

import com.welbeno.reader.domain.model.Notification
import com.welbeno.reader.domain.model.UnreadCount

data class NotificationUiState(
    val notifications:  List<Notification> = emptyList(),
    val unreadCount:    UnreadCount        = UnreadCount(0, 0, 0, 0, 0),
    val selectedType:   String             = "all",
    val isLoading:      Boolean            = false,
    val cursor:         String?            = null,
    val hasMore:        Boolean            = true,
    val allRead:        Boolean            = false
)
