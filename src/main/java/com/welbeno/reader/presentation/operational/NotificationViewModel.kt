/*
 * Keeps the notification screen's state in one StateFlow and updates it from CommunityRepository
 * calls, each launched in viewModelScope. On construction it fetches the unread count and a first
 * page of type "all". Paging continues from the stored cursor, and a filter change clears the list
 * and reloads. Every update replaces the state with a copy. Read and bulk-delete actions change
 * the local list only after the repository returns Success, while a single delete trims it
 * whatever the result.
 */
package com.welbeno.reader.presentation.operational

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.Notification
import com.welbeno.reader.domain.model.UnreadCount
import com.welbeno.reader.domain.repository.CommunityRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val repo: CommunityRepository,
) : ViewModel() {

    /**
     * Only this class writes the mutable flow, and observers get the read-only view. Each update
     * copies the current value, so fields it does not name keep their values.
     */
    private val _uiState = MutableStateFlow(NotificationUiState())
    val uiState: StateFlow<NotificationUiState> = _uiState.asStateFlow()

    /**
     * Holds the page load in flight so that a new first-page load can cancel it. loadMore also
     * stores its job here, so a filter change aborts a pending append.
     */
    private var loadJob: Job? = null

    init {
        loadUnreadCount()
        loadNotifications("all")
    }

    private fun loadUnreadCount() {
        viewModelScope.launch {
            // Only Success writes unreadCount, so any other result leaves the previous count
            // shown.
            when (val result = repo.getUnreadCount()) {
                is Result.Success -> _uiState.value = _uiState.value.copy(unreadCount = result.data)
                else -> {}
            }
        }
    }

    fun loadNotifications(type: String) {
        // Cancelling the previous load keeps a slow response for an old filter from overwriting
        // the list for the new one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)
            // A fresh load starts without a cursor
            when (val result = repo.getNotifications(type, null, 20)) {
                is Result.Success -> {
                    // The first page replaces the list instead of appending to it. The response's
                    // cursor and hasMore then drive later loadMore calls.
                    _uiState.value = _uiState.value.copy(
                        notifications = result.data.notifications,
                        isLoading = false,
                        cursor = result.data.nextCursor,
                        hasMore = result.data.hasMore
                    )
                }
                is Result.Error -> {
                    // On failure only the loading flag is cleared, and the list, cursor and
                    // hasMore stay as they were.
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
                else -> {
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
            }
        }
    }

    // Loads the next page using the stored cursor
    fun loadMore() {
        val current = _uiState.value
        // Skips the request while any load runs or after the server reported no further pages, so
        // two page requests never overlap.
        if (current.isLoading || !current.hasMore) return

        loadJob = viewModelScope.launch {
            _uiState.value = current.copy(isLoading = true)
            when (val result = repo.getNotifications(current.selectedType, current.cursor, 20)) {
                is Result.Success -> {
                    // Appends to the snapshot taken before launch. With 20 items shown and a
                    // 20-item page, the list becomes 40 and the cursor moves to nextCursor.
                    _uiState.value = _uiState.value.copy(
                        notifications = current.notifications + result.data.notifications,
                        isLoading = false,
                        cursor = result.data.nextCursor,
                        hasMore = result.data.hasMore
                    )
                }
                else -> {
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
            }
        }
    }

    // Changes the filter and reloads notifications
    fun selectType(type: String) {
        // Resetting the cursor and setting hasMore to true lets paging start over under the new
        // filter once the first page arrives.
        _uiState.value = _uiState.value.copy(
            notifications = emptyList(),
            selectedType = type,
            cursor = null,
            hasMore = true
        )
        loadNotifications(type)
    }

    // Marks a single unread notification as read
    fun markAsRead(notificationId: String) {
        val notification = _uiState.value.notifications.find { it.id == notificationId }
        // Unknown ids and items already read return early, so the repository is not called for
        // them.
        if (notification == null || notification.isRead) return

        viewModelScope.launch {
            // The local item changes only after the repository confirms. The count is then fetched
            // again instead of being decremented locally.
            if (repo.markNotificationsRead(notificationId) !is Result.Success) return@launch
            val updated = _uiState.value.notifications.map { n ->
                if (n.id == notificationId) n.copy(isRead = true) else n
            }
            _uiState.value = _uiState.value.copy(notifications = updated)
            loadUnreadCount()
        }
    }

    // Marks every notification as read and clears the unread counters
    fun markAllAsRead() {
        viewModelScope.launch {
            if (repo.markNotificationsRead("all") !is Result.Success) return@launch
            // The counters are zeroed locally instead of fetched again, with all five UnreadCount
            // values set to 0.
            val updated = _uiState.value.notifications.map { it.copy(isRead = true) }
            _uiState.value = _uiState.value.copy(
                notifications = updated,
                allRead = true,
                unreadCount = UnreadCount(0, 0, 0, 0, 0)
            )
        }
    }

    // Deletes all read notifications
    fun deleteReadNotifications() {
        viewModelScope.launch {
            if (repo.deleteNotifications("read") !is Result.Success) return@launch
            // Mirrors the server deletion by keeping only unread items, and resets allRead to
            // false.
            val remaining = _uiState.value.notifications.filter { !it.isRead }
            _uiState.value = _uiState.value.copy(notifications = remaining, allRead = false)
        }
    }

    fun deleteNotification(notificationId: String) {
        viewModelScope.launch {
            // The result is not checked, so the item leaves the local list whatever the repository
            // returned, and the count is fetched again.
            repo.deleteNotifications(notificationId)
            val remaining = _uiState.value.notifications.filter { it.id != notificationId }
            _uiState.value = _uiState.value.copy(notifications = remaining)
            loadUnreadCount()
        }
    }

    // Resolves the navigation target for a tapped notification card
    fun onNotificationClick(notification: Notification): NotificationNavTarget {
        // Mark as read on tap
        markAsRead(notification.id)

        // The post case is checked first, so a notification with a usable post id goes to the post
        // even when its type is "follow". For example, targetType "post", targetId "0", type
        // "follow" and fromUserId "42" give User("42"). If fromUserId were also "0", the result
        // would be None.
        return when {
            // targetType="post" with a non-blank targetId other than "0" → navigate to post detail
            notification.targetType == "post" && notification.targetId.isNotBlank() && notification.targetId != "0" ->
                NotificationNavTarget.Post(notification.targetId)

            // follow with a valid sender → user profile
            notification.type == "follow" && notification.fromUserId.isNotBlank() && notification.fromUserId != "0" ->
                NotificationNavTarget.User(notification.fromUserId)

            else -> NotificationNavTarget.None
        }
    }
}
