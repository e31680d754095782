package com.welbeno.reader.presentation.community

import com.welbeno.reader.domain.model.Post
import com.welbeno.reader.domain.model.Topic

/**
 * Shared by the topic square (topics) and a topic's detail page (selectedTopic and its posts).
 */
data class TopicUiState(
    val topics: List<Topic> = emptyList(),
    val selectedTopic: Topic? = null,
    val topicPosts: List<Post> = emptyList(),
    val nextCursor: String? = null,
    val hasMore: Boolean = false,
    val isLoading: Boolean = false,
    val error: String? = null,
)
