/*
 * Keeps the state of a user profile screen in one StateFlow and fills it from the community
 * repository and the comic and book API services. loadProfile fetches the profile first and, only
 * on success, goes on to load that user's posts. selectTab and selectWorksSubTab record the chosen
 * tab and then reload the list for it. The published-works load reads the stored sub tab, so that
 * value must be set before the load runs. Follow, like and user-list actions update the same
 * state, and failures write a message to its single error field.
 */
package com.welbeno.reader.presentation.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.data.remote.api.BookApiService
import com.welbeno.reader.data.remote.api.ComicApiService
import com.welbeno.reader.domain.repository.CommunityRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UserProfileViewModel @Inject constructor(
    private val repo: CommunityRepository,
    private val comicApiService: ComicApiService,
    private val bookApiService: BookApiService
) : ViewModel() {

    /**
     * Every update reads the current value and replaces it with a copy, so fields that a step does
     * not name keep their values.
     */
    private val _uiState = MutableStateFlow(UserProfileUiState())
    val uiState: StateFlow<UserProfileUiState> = _uiState.asStateFlow()

    fun loadProfile(userId: String) {
        viewModelScope.launch {
            // Clearing error here hides any message from an earlier action while the new load
            // runs.
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            when (val result = repo.getCommunityProfile(userId)) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(
                        profile = result.data,
                        isLoading = false
                    )
                    // Posts are requested only after the profile succeeded; an error or any other
                    // result leaves the posts untouched.
                    loadPosts(userId)
                }
                is Result.Error -> _uiState.value = _uiState.value.copy(
                    error = result.message ?: "加载失败",
                    isLoading = false
                )
                else -> _uiState.value = _uiState.value.copy(isLoading = false)
            }
        }
    }

    private fun loadPosts(userId: String) {
        viewModelScope.launch {
            // Requests the first page, with a null cursor and a page size of 20; a failure sets
            // error but does not touch isLoading.
            when (val result = repo.getUserPosts(userId, null, 20)) {
                is Result.Success -> _uiState.value = _uiState.value.copy(
                    posts = result.data.posts
                )
                is Result.Error -> _uiState.value = _uiState.value.copy(
                    error = result.message ?: "加载动态失败"
                )
                else -> {}
            }
        }
    }

    /**
     * Runs only when selectTab is called with tab 1.
     */
    private fun loadComics(userId: String) {
        viewModelScope.launch {
            when (val result = repo.getUserComics(userId, null, 20)) {
                is Result.Success -> _uiState.value = _uiState.value.copy(
                    comics = result.data.comics
                )
                is Result.Error -> _uiState.value = _uiState.value.copy(
                    error = result.message ?: "加载追番失败"
                )
                else -> {}
            }
        }
    }

    private fun loadPublishedWorks(userId: String) {
        viewModelScope.launch {
            // The author id must parse as an Int; for example "abc" makes the load end silently
            // with no state change and no error.
            val authorId = userId.toIntOrNull() ?: return@launch
            // Sub tab 0 lists comics, sub tab 1 lists books
            val subTab = _uiState.value.worksSubTab
            if (subTab == 0) {
                try {
                    val response = comicApiService.getComics(page = 1, size = 50, uid = authorId)
                    // A response code other than 1 leaves publishedComics as it was and sets no
                    // error.
                    if (response.code == 1) {
                        _uiState.value = _uiState.value.copy(
                            publishedComics = response.comics ?: emptyList()
                        )
                    }
                } catch (e: Exception) {
                    // Any exception from the request, including a network failure, ends in the
                    // same fixed message.
                    _uiState.value = _uiState.value.copy(error = "加载作品失败")
                }
            } else if (subTab == 1) {
                try {
                    val response = bookApiService.getBooks(page = 1, size = 50, uid = authorId)
                    if (response.code == 1) {
                        _uiState.value = _uiState.value.copy(
                            publishedNovels = response.books ?: emptyList()
                        )
                    }
                } catch (e: Exception) {
                    _uiState.value = _uiState.value.copy(error = "加载作品失败")
                }
            }
        }
    }

    /**
     * Every selection reloads its list, even when the same tab is chosen again; a tab outside 0 to
     * 2 only changes selectedTab.
     */
    fun selectTab(tab: Int, userId: String) {
        _uiState.value = _uiState.value.copy(selectedTab = tab)
        when (tab) {
            0 -> loadPosts(userId)
            1 -> loadComics(userId)
            2 -> loadPublishedWorks(userId)
        }
    }

    fun selectWorksSubTab(subTab: Int, userId: String) {
        // The sub tab is stored before the load, because loadPublishedWorks reads it from the
        // state to pick between comics and books.
        _uiState.value = _uiState.value.copy(worksSubTab = subTab)
        loadPublishedWorks(userId)
    }

    fun toggleFollow(userId: String) {
        // Without a loaded profile there is nothing to toggle, so no request is sent.
        val profile = _uiState.value.profile ?: return
        viewModelScope.launch {
            // The request and the new counts come from the profile snapshot taken before the
            // launch. For example, an unfollowed profile with 10 fans becomes followed with 11
            // after the call succeeds.
            val result = if (!profile.isFollowed) repo.followUser(userId)
            else repo.unfollowUser(userId)
            if (result is Result.Success) {
                _uiState.value = _uiState.value.copy(
                    profile = profile.copy(
                        isFollowed = !profile.isFollowed,
                        fansCount = if (profile.isFollowed) profile.fansCount - 1 else profile.fansCount + 1
                    )
                )
            } else if (result is Result.Error) {
                _uiState.value = _uiState.value.copy(error = result.message ?: "操作失败")
            }
        }
    }

    fun showFans(userId: String) {
        // The list is emptied and marked as loading at once, so the panel does not show the other
        // list's users while this request runs.
        _uiState.value = _uiState.value.copy(showUserListType = "fans", userList = emptyList(), userListLoading = true)
        viewModelScope.launch {
            // Requests up to 50 followers from the first page; on failure the list stays empty and
            // no error message is set.
            when (val result = repo.getFollowers(userId, null, 50)) {
                is Result.Success -> _uiState.value = _uiState.value.copy(
                    userList = result.data.users,
                    userListLoading = false
                )
                is Result.Error -> _uiState.value = _uiState.value.copy(
                    userListLoading = false
                )
                else -> _uiState.value = _uiState.value.copy(userListLoading = false)
            }
        }
    }

    fun showFollowing(userId: String) {
        // Works like showFans, except that it asks for the users this user follows.
        _uiState.value = _uiState.value.copy(showUserListType = "following", userList = emptyList(), userListLoading = true)
        viewModelScope.launch {
            when (val result = repo.getFollowing(userId, null, 50)) {
                is Result.Success -> _uiState.value = _uiState.value.copy(
                    userList = result.data.users,
                    userListLoading = false
                )
                is Result.Error -> _uiState.value = _uiState.value.copy(
                    userListLoading = false
                )
                else -> _uiState.value = _uiState.value.copy(userListLoading = false)
            }
        }
    }

    fun hideUserList() {
        // Setting showUserListType to null is what closes the panel; userListLoading keeps its
        // value.
        _uiState.value = _uiState.value.copy(showUserListType = null, userList = emptyList())
    }

    fun likePost(postId: String) {
        viewModelScope.launch {
            val result = repo.likePost(postId)
            if (result is Result.Error) {
                _uiState.value = _uiState.value.copy(error = result.message ?: "操作失败")
                return@launch
            }
            // The local change runs after likePost returns, unless it returned an error. For
            // example, a liked post with 5 likes becomes unliked with 4.
            _uiState.value = _uiState.value.copy(
                posts = _uiState.value.posts.map {
                    // Posts with other ids are returned unchanged, and if no post matches, the
                    // list stays the same.
                    if (it.id == postId) it.copy(
                        isLiked = !it.isLiked,
                        likeCount = if (it.isLiked) it.likeCount - 1 else it.likeCount + 1
                    ) else it
                }
            )
        }
    }

    /**
     * An error stays in the state until this is called or a later failure overwrites it.
     */
    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }
}
