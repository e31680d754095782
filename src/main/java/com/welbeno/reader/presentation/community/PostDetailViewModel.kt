/*
 * Keeps one PostDetailUiState in a MutableStateFlow and exposes it read-only. Every action
 * replaces the whole state with a copy of the latest value. Loading methods call
 * CommunityRepository inside viewModelScope and fill in the post, the comments and the paging
 * cursor. loadMore continues from the cursor stored by loadComments or by an earlier loadMore.
 * Like and follow actions change local flags only when the repository call is not an error.
 * addComment sends the draft and the reply target, clears both on success, then reloads the post
 * and the first comment page.
 */
package com.welbeno.reader.presentation.community

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.repository.CommunityRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PostDetailViewModel @Inject constructor(
    private val repo: CommunityRepository
) : ViewModel() {

    /**
     * Each write goes through copy() of the current value, so fields an action does not name keep
     * what other actions stored.
     */
    private val _uiState = MutableStateFlow(PostDetailUiState())
    val uiState: StateFlow<PostDetailUiState> = _uiState.asStateFlow()

    fun loadPostDetail(postId: String) {
        viewModelScope.launch {
            // Clearing error here stops an earlier failure message from staying visible during the
            // reload; any non-Success, non-Error result only ends loading.
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            when (val result = repo.getPostDetail(postId)) {
                is Result.Success -> _uiState.value = _uiState.value.copy(
                    post = result.data, isLoading = false
                )
                is Result.Error -> _uiState.value = _uiState.value.copy(
                    isLoading = false, error = result.message ?: "加载失败"
                )
                else -> _uiState.value = _uiState.value.copy(isLoading = false)
            }
        }
    }

    fun loadComments(postId: String) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)
            // A null cursor with size 20 asks for the first page, and the list is replaced rather
            // than appended, which resets paging; a page whose nextCursor is null sets hasMore
            // false, so later loadMore calls return early.
            when (val result = repo.getComments(postId, null, 20)) {
                is Result.Success -> _uiState.value = _uiState.value.copy(
                    comments = result.data.comments,
                    isLoading = false,
                    cursor = result.data.nextCursor,
                    hasMore = result.data.nextCursor != null
                )
                is Result.Error -> _uiState.value = _uiState.value.copy(isLoading = false)
                else -> _uiState.value = _uiState.value.copy(isLoading = false)
            }
        }
    }

    fun loadMore(postId: String) {
        val current = _uiState.value
        // This guard runs synchronously before launching, so a call made while any load is in
        // flight, or after the last page, does nothing.
        if (current.isLoading || !current.hasMore) return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)
            // The page is appended to the current list, skipping ids already shown; the cursor
            // comes from the snapshot taken before launch.
            when (val result = repo.getComments(postId, current.cursor, 20)) {
                is Result.Success -> _uiState.value = _uiState.value.copy(
                    comments = (_uiState.value.comments + result.data.comments).distinctBy { it.id },
                    isLoading = false,
                    cursor = result.data.nextCursor,
                    hasMore = result.data.nextCursor != null
                )
                else -> _uiState.value = _uiState.value.copy(isLoading = false)
            }
        }
    }

    /**
     * Flips the liked flag and moves the count by one unless the repository returns an error; a
     * liked post at 10 becomes unliked at 9.
     */
    fun likePost(postId: String) {
        viewModelScope.launch {
            // return@launch leaves only this coroutine; any result that is not an Error goes on to
            // the flip below.
            if (repo.likePost(postId) is Result.Error) return@launch
            // The post is read after the repository call returns, so the flip applies to the
            // latest post; if no post is loaded, the safe call leaves it null.
            val post = _uiState.value.post
            _uiState.value = _uiState.value.copy(
                post = post?.copy(
                    isLiked = !post.isLiked,
                    likeCount = if (post.isLiked) post.likeCount - 1 else post.likeCount + 1
                )
            )
        }
    }

    fun likeComment(commentId: String) {
        viewModelScope.launch {
            if (repo.likeComment(commentId) is Result.Error) return@launch
            // Only the comment with the matching id changes, so an unliked comment at 3 becomes
            // liked at 4; if no id matches, the list is rewritten unchanged.
            val updated = _uiState.value.comments.map { comment ->
                if (comment.id == commentId) {
                    comment.copy(
                        isLiked = !comment.isLiked,
                        likeCount = if (comment.isLiked) comment.likeCount - 1 else comment.likeCount + 1
                    )
                } else comment
            }
            _uiState.value = _uiState.value.copy(comments = updated)
        }
    }

    fun followUser(userId: String) {
        // The snapshot taken here picks follow or unfollow, and on success the flag is set to the
        // opposite of this snapshot rather than of the current value.
        val post = _uiState.value.post ?: return
        viewModelScope.launch {
            val result = if (post.isFollowed) repo.unfollowUser(userId) else repo.followUser(userId)
            when (result) {
                is Result.Success -> _uiState.value = _uiState.value.copy(
                    post = _uiState.value.post?.copy(isFollowed = !post.isFollowed)
                )
                is Result.Error -> _uiState.value = _uiState.value.copy(
                    error = result.message ?: "操作失败"
                )
                else -> {}
            }
        }
    }

    fun onCommentInputChange(text: String) {
        _uiState.value = _uiState.value.copy(commentInput = text)
    }

    /**
     * addComment sends this id as the reply target; clearReply or a successful comment resets both
     * fields.
     */
    fun replyToComment(commentId: String, nickname: String) {
        _uiState.value = _uiState.value.copy(
            replyToCommentId = commentId,
            replyToNickname = nickname
        )
    }

    fun clearReply() {
        _uiState.value = _uiState.value.copy(replyToCommentId = null, replyToNickname = null)
    }

    fun addComment(postId: String) {
        val state = _uiState.value
        // Empty or whitespace-only input sends nothing.
        if (state.commentInput.isBlank()) return

        viewModelScope.launch {
            // Text and reply target come from the snapshot taken before launch, so text typed
            // while the request runs is not sent and is wiped on success.
            when (val result = repo.addComment(postId, state.commentInput, state.replyToCommentId)) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(
                        commentInput = "",
                        replyToCommentId = null,
                        replyToNickname = null
                    )
                    // Both reloads launch their own coroutines and run concurrently; the comment
                    // list goes back to the first page, dropping pages added by loadMore.
                    loadPostDetail(postId)
                    loadComments(postId)
                }
                is Result.Error -> _uiState.value = _uiState.value.copy(
                    error = result.message ?: "评论失败"
                )
                else -> {}
            }
        }
    }
}
