/*
 * Immutable snapshot of the community screen: posts for the selected tab, loading flags, paging
 * cursor and hasMore, error, hot topics, unread count and login details, defaulting to an empty
 * recommend tab.
 */
package com.welbeno.reader.presentation.community

import com.welbeno.reader.domain.model.Post
import com.welbeno.reader.domain.model.Topic

data class CommunityUiState(
    val posts: List<Post> = emptyList(),
    val selectedTab: CommunityTab = CommunityTab.RECOMMEND,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val cursor: String? = null,
    val hasMore: Boolean = true,
    val error: String? = null,
    val hotTopics: List<Topic> = emptyList(),
    val unreadCount: Int = 0,
    val isLoggedIn: Boolean = false,
    val currentUserId: String? = null
)
