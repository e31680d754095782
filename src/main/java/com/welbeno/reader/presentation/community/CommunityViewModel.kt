package com.welbeno.reader.presentation.community

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.UserPreferences
import com.welbeno.reader.domain.repository.CommunityRepository
import com.welbeno.reader.domain.usecase.community.GetPostsUseCase
import com.welbeno.reader.domain.usecase.community.LikePostUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * 社区ViewModel
 */
@HiltViewModel
class CommunityViewModel @Inject constructor(
    private val getPostsUseCase: GetPostsUseCase,
    private val likePostUseCase: LikePostUseCase,
    private val communityRepository: CommunityRepository,
    private val userPreferences: UserPreferences
) : ViewModel() {

    private val _uiState = MutableStateFlow(CommunityUiState())
    val uiState: StateFlow<CommunityUiState> = _uiState.asStateFlow()

    init {
        loadPosts()
        loadHotTopics()
        loadUnreadCount()
        observeLoginState()
    }

    /** 监听登录状态 */
    private fun observeLoginState() {
        viewModelScope.launch {
            combine(
                userPreferences.userId,
                userPreferences.token
            ) { userId, token ->
                userId != null && userId.isNotBlank() && userId != "0" &&
                        token != null && token.isNotBlank()
            }.collect { isLoggedIn ->
                _uiState.value = _uiState.value.copy(isLoggedIn = isLoggedIn)
            }
        }
        // The signed-in user's id marks their own posts, which get no follow button.
        viewModelScope.launch {
            userPreferences.userId.collect { _uiState.value = _uiState.value.copy(currentUserId = it) }
        }
    }

    /** 关注/取关用户 */
    fun followUser(userId: String) {
        viewModelScope.launch {
            val post = _uiState.value.posts.find { it.userId == userId } ?: return@launch
            val result = if (!post.isFollowed) {
                communityRepository.followUser(userId)
            } else {
                communityRepository.unfollowUser(userId)
            }
            if (result is Result.Success) {
                // 找到该用户所有帖子并更新关注状态
                val posts = _uiState.value.posts.toMutableList()
                for (i in posts.indices) {
                    if (posts[i].userId == userId) {
                        posts[i] = posts[i].copy(isFollowed = !posts[i].isFollowed)
                    }
                }
                _uiState.value = _uiState.value.copy(posts = posts)
            }
        }
    }

    /** 加载热门话题 */
    private fun loadHotTopics() {
        viewModelScope.launch {
            val result = communityRepository.getHotTopics(size = 10)
            if (result is Result.Success) {
                _uiState.value = _uiState.value.copy(hotTopics = result.data)
            }
        }
    }

    /** 加载未读消息数 */
    private fun loadUnreadCount() {
        viewModelScope.launch {
            val result = communityRepository.getUnreadCount()
            if (result is Result.Success) {
                _uiState.value = _uiState.value.copy(unreadCount = result.data.total)
            }
        }
    }

    /** 加载帖子列表 */
    fun loadPosts() {
        val currentState = _uiState.value
        if (currentState.isLoading) return

        viewModelScope.launch {
            _uiState.value = currentState.copy(isLoading = true, error = null)

            val result = getPostsUseCase(
                type = currentState.selectedTab.apiType,
                cursor = "",
                limit = 20
            )

            when (result) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(
                        posts = result.data.posts,
                        isLoading = false,
                        cursor = result.data.nextCursor,
                        hasMore = result.data.nextCursor != null
                    )
                }
                is Result.Error -> {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = result.message ?: "加载失败"
                    )
                }
                else -> {
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
            }
        }
    }

    /** 加载更多 */
    fun loadMore() {
        val currentState = _uiState.value
        if (currentState.isLoading || !currentState.hasMore) return

        viewModelScope.launch {
            _uiState.value = currentState.copy(isLoading = true)

            val result = getPostsUseCase(
                type = currentState.selectedTab.apiType,
                cursor = currentState.cursor ?: "",
                limit = 20
            )

            when (result) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(
                        posts = currentState.posts + result.data.posts,
                        isLoading = false,
                        cursor = result.data.nextCursor,
                        hasMore = result.data.nextCursor != null
                    )
                }
                is Result.Error -> {
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
                else -> {
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
            }
        }
    }

    /** 切换Tab */
    fun selectTab(tab: CommunityTab) {
        _uiState.value = _uiState.value.copy(
            selectedTab = tab,
            posts = emptyList(),
            cursor = null,
            hasMore = true
        )
        loadPosts()
    }

    /** 下拉刷新 */
    fun refresh() {
        _uiState.value = _uiState.value.copy(
            isRefreshing = true,
            cursor = null,
            hasMore = true,
            posts = emptyList()
        )
        loadHotTopics()
        loadUnreadCount()
        viewModelScope.launch {
            val result = getPostsUseCase(
                type = _uiState.value.selectedTab.apiType,
                cursor = "",
                limit = 20
            )

            when (result) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(
                        posts = result.data.posts,
                        isRefreshing = false,
                        cursor = result.data.nextCursor,
                        hasMore = result.data.nextCursor != null
                    )
                }
                is Result.Error -> {
                    _uiState.value = _uiState.value.copy(isRefreshing = false)
                }
                else -> {
                    _uiState.value = _uiState.value.copy(isRefreshing = false)
                }
            }
        }
    }

    /** 点赞帖子 */
    fun likePost(postId: String) {
        viewModelScope.launch {
            if (likePostUseCase(postId) is Result.Error) return@launch
            // 乐观更新UI
            val posts = _uiState.value.posts.map { post ->
                if (post.id == postId) {
                    post.copy(
                        isLiked = !post.isLiked,
                        likeCount = if (post.isLiked) post.likeCount - 1 else post.likeCount + 1
                    )
                } else {
                    post
                }
            }
            _uiState.value = _uiState.value.copy(posts = posts)
        }
    }
}
