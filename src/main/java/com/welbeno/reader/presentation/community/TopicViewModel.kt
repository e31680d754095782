/*
 * Holds the community topic screen state in one StateFlow and updates it from CommunityRepository
 * results inside viewModelScope coroutines. Each action copies the current TopicUiState and writes
 * back only the fields it changes, so the topic list, selected topic, posts, paging cursor and
 * error all live in one shared object. Creating the ViewModel starts the hot-topic load. A failure
 * stores either the repository's message or a fixed fallback in error, which stays until
 * clearError runs or a load resets it. Follow and like results are applied to the local lists
 * without refetching.
 */
package com.welbeno.reader.presentation.community

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.Topic
import com.welbeno.reader.domain.repository.CommunityRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TopicViewModel @Inject constructor(
    private val repo: CommunityRepository
) : ViewModel() {

    /**
     * Private mutable source that only this class writes; the UI reads the read-only view exposed
     * as uiState.
     */
    private val _uiState = MutableStateFlow(TopicUiState())
    val uiState: StateFlow<TopicUiState> = _uiState.asStateFlow()

    /**
     * Hot topics start loading as soon as the ViewModel is created, so the first collector sees
     * either isLoading true or the finished result.
     */
    init {
        loadTopics()
    }

    fun loadTopics() {
        viewModelScope.launch {
            // Clears any earlier error before the request so a stale message is not shown next to
            // new data.
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            // Requests 30 hot topics; the Loading branch only turns off the spinner and leaves
            // topics unchanged.
            when (val result = repo.getHotTopics(30)) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        topics = result.data
                    )
                }
                is Result.Error -> {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = result.message ?: "加载话题失败"
                    )
                }
                is Result.Loading -> {
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
            }
        }
    }

    /**
     * 选择话题
     */
    fun selectTopic(topic: Topic) {
        // Only sets selectedTopic locally, with no network call; followTopic does nothing unless
        // this value is present.
        _uiState.value = _uiState.value.copy(selectedTopic = topic)
    }

    /**
     * 加载话题详情
     */
    fun loadTopicDetail(topicId: String) {
        viewModelScope.launch {
            // Unlike the list loads, this does not touch isLoading or clear error; on success it
            // replaces selectedTopic entirely.
            when (val result = repo.getTopicDetail(topicId)) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(selectedTopic = result.data)
                }
                is Result.Error -> {
                    _uiState.value = _uiState.value.copy(
                        error = result.message ?: "加载话题详情失败"
                    )
                }
                is Result.Loading -> {
                    // 不做处理
                }
            }
        }
    }

    /**
     * 加载话题下的帖子
     */
    fun loadTopicPosts(topicId: String) {
        viewModelScope.launch {
            // Resets posts and cursor before fetching the first page, so posts from a previously
            // opened topic are not shown during the request.
            _uiState.value = _uiState.value.copy(isLoading = true, error = null, topicPosts = emptyList(), nextCursor = null)
            // A null cursor asks for the first page of 20 posts; the response's nextCursor and
            // hasMore are stored for later paging.
            when (val result = repo.getTopicPosts(topicId, null, 20)) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        topicPosts = result.data.posts,
                        nextCursor = result.data.nextCursor,
                        hasMore = result.data.hasMore
                    )
                }
                is Result.Error -> {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = result.message ?: "加载帖子失败"
                    )
                }
                is Result.Loading -> {
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
            }
        }
    }

    /**
     * 关注/取消关注话题
     */
    fun followTopic(topicId: String) {
        // Returns when no topic is selected; the follow direction comes from the selected topic's
        // isFollowing, read before the request starts.
        val currentTopic = _uiState.value.selectedTopic ?: return
        viewModelScope.launch {
            val result = if (currentTopic.isFollowing) {
                repo.unfollowTopic(topicId)
            } else {
                repo.followTopic(topicId)
            }
            when (result) {
                is Result.Success -> {
                    // Example: a selected topic with isFollowing true calls unfollowTopic, and on
                    // success every list entry with a matching id becomes false.
                    val updatedIsFollowing = !currentTopic.isFollowing
                    val currentList = _uiState.value.topics
                    val updatedTopics = currentList.map { topic ->
                        if (topic.id == topicId) {
                            topic.copy(isFollowing = updatedIsFollowing)
                        } else {
                            topic
                        }
                    }
                    _uiState.value = _uiState.value.copy(
                        topics = updatedTopics,
                        selectedTopic = if (currentTopic.id == topicId) {
                            currentTopic.copy(isFollowing = updatedIsFollowing)
                        } else {
                            currentTopic
                        }
                    )
                }
                is Result.Error -> {
                    _uiState.value = _uiState.value.copy(
                        error = result.message ?: "操作失败"
                    )
                }
                is Result.Loading -> {
                    // 不做处理
                }
            }
        }
    }

    /**
     * 点赞帖子
     */
    fun likeTopicPost(postId: String) {
        viewModelScope.launch {
            val result = repo.likePost(postId)
            // Any result that is not an Error, including Loading, falls through to the local
            // update below.
            if (result is Result.Error) {
                _uiState.value = _uiState.value.copy(error = result.message ?: "操作失败")
                return@launch
            }
            // 更新本地帖子状态
            val currentPosts = _uiState.value.topicPosts
            val updatedPosts = currentPosts.map { post ->
                if (post.id == postId) {
                    // Flips the like and moves the count by one, so likeCount 10 with isLiked
                    // false becomes 11 with true; this runs unless likePost returned an error.
                    val newIsLiked = !post.isLiked
                    post.copy(
                        likeCount = post.likeCount + if (newIsLiked) 1 else -1,
                        isLiked = newIsLiked
                    )
                } else {
                    post
                }
            }
            _uiState.value = _uiState.value.copy(topicPosts = updatedPosts)
        }
    }

    /**
     * Lets the UI clear the error once it has been shown so it is not displayed again.
     */
    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }
}
