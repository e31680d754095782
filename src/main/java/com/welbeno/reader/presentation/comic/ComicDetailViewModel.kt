/*
 * Holds the state of one comic's detail page and changes it using the use cases, the comment API
 * and the download manager. Every method publishes changes by copying the current
 * ComicDetailUiState into a single MutableStateFlow, so each update keeps the fields it does not
 * name. onScreenResumed picks between two paths: a full loadDetail, which fetches detail and
 * chapters in parallel and then starts loadComments, or a lighter refresh of reading progress.
 * Favoriting, downloading, commenting and liking first check stored credentials through
 * requireLogin. If that check fails they set needsLogin, which stays true until onLoginNavigated
 * clears it.
 */
package com.welbeno.reader.presentation.comic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.UserPreferences
import com.welbeno.reader.data.remote.api.CommentApiService
import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.domain.usecase.comic.FavoriteComicUseCase
import com.welbeno.reader.domain.usecase.comic.GetChaptersUseCase
import com.welbeno.reader.domain.usecase.comic.GetComicDetailUseCase
import com.welbeno.reader.domain.usecase.comic.IsFavoriteUseCase
import com.welbeno.reader.domain.usecase.comic.UnfavoriteUseCase
import com.welbeno.reader.presentation.download.DownloadManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class ComicDetailViewModel @Inject constructor(
    private val getComicDetailUseCase: GetComicDetailUseCase,
    private val getChaptersUseCase: GetChaptersUseCase,
    private val favoriteComicUseCase: FavoriteComicUseCase,
    private val unfavoriteUseCase: UnfavoriteUseCase,
    private val isFavoriteUseCase: IsFavoriteUseCase,
    private val commentApiService: CommentApiService,
    private val downloadManager: DownloadManager,
    private val userPreferences: UserPreferences
) : ViewModel() {

    /**
     * Only this class writes this flow; the UI observes the read-only view exposed on the next
     * line.
     */
    private val _uiState = MutableStateFlow(ComicDetailUiState())
    val uiState: StateFlow<ComicDetailUiState> = _uiState.asStateFlow()

    fun loadDetail(comicId: String) {
        viewModelScope.launch {
            // Clearing error here means a retry after a failure hides the old message while the
            // new load runs.
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)

            // 并行请求漫画详情和章节列表，减少总加载时间
            val detailDeferred = async { getComicDetailUseCase(comicId) }
            val chaptersDeferred = async { getChaptersUseCase(comicId) }

            // Both requests are already running, so awaiting detail first still makes the total
            // wait about the slower of the two, not their sum.
            val result = detailDeferred.await()
            val chaptersResult = chaptersDeferred.await()
            when (result) {
                is Result.Success -> {
                    // Favorite status is looked up only after a successful detail load, so it runs
                    // after the parallel requests rather than alongside them.
                    val isFavorite = isFavoriteUseCase(comicId, 1)
                    // Only the detail result decides success; a failed chapter request still shows
                    // the page, just with no chapters.
                    val chapters = if (chaptersResult is Result.Success) chaptersResult.data else emptyList()
                    _uiState.value = _uiState.value.copy(
                        comicDetail = result.data,
                        chapters = chapters,
                        isFavorite = isFavorite,
                        isLoading = false,
                        lastReadChapterId = result.data.lastReadChapterId,
                        lastReadPage = result.data.lastReadPage
                    )
                    // Comments load in their own coroutine, so the detail appears without waiting
                    // for them.
                    loadComments(comicId)
                }
                is Result.Error -> {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = result.message ?: "加载失败"
                    )
                }
                else -> {
                    // Any other Result variant only ends loading and leaves detail and error as
                    // they were.
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
            }
        }
    }

    /**
     * 页面重新可见时，仅刷新阅读进度（不重新加载完整详情和评论）
     */
    private fun refreshReadProgress(comicId: String) {
        viewModelScope.launch {
            // Only the two progress fields are copied, so chapters, comments and favorite state
            // shown on screen are untouched.
            when (val result = getComicDetailUseCase(comicId)) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(
                        lastReadChapterId = result.data.lastReadChapterId,
                        lastReadPage = result.data.lastReadPage
                    )
                }
                else -> { /* 刷新失败不影响当前状态 */ }
            }
        }
    }

    /**
     * 页面重新可见时调用，决定是全量加载还是仅刷新阅读进度
     */
    fun onScreenResumed(comicId: String) {
        // comicDetail stays null until a load succeeds, so after a failed first load each resume
        // retries the full load.
        if (_uiState.value.comicDetail == null) {
            // 首次加载，走完整流程
            loadDetail(comicId)
        } else {
            // 详情已加载，仅刷新阅读进度
            refreshReadProgress(comicId)
        }
    }

    fun toggleFavorite() {
        // The snapshot is taken before launching, so the toggle direction follows this isFavorite
        // value even if state changes before the coroutine runs.
        val state = _uiState.value
        val comicDetail = state.comicDetail ?: return

        viewModelScope.launch {
            if (!requireLogin()) {
                _uiState.value = _uiState.value.copy(needsLogin = true)
                return@launch
            }

            if (!state.isFavorite) {
                // 收藏时传入章节列表中最后一章的名称
                val lastChapterName = state.chapters.lastOrNull()?.name ?: ""
                favoriteComicUseCase(comicDetail.comic, lastChapterName)
                // Only the favorite flag is updated on the current state, so fields changed in
                // between are kept.
                _uiState.value = _uiState.value.copy(isFavorite = true)
            } else {
                unfavoriteUseCase(comicDetail.comic.id, 1)
                _uiState.value = _uiState.value.copy(isFavorite = false)
            }
        }
    }

    /**
     * Only the flag flips; the chapters list is not reordered here, so whoever displays it must
     * apply the order.
     */
    fun toggleChapterSort() {
        _uiState.value = _uiState.value.copy(
            chapterSortAsc = !_uiState.value.chapterSortAsc
        )
    }

    fun loadComments(comicId: String) {
        viewModelScope.launch {
            // commentsLoading is cleared on every path: success, any other response code, and
            // exceptions.
            _uiState.value = _uiState.value.copy(commentsLoading = true)
            try {
                val response = commentApiService.getComicComments(comicId, 1)
                // Only code 1 counts as success; any other code keeps the previous comments.
                if (response.code == 1) {
                    _uiState.value = _uiState.value.copy(
                        comments = response.list ?: emptyList(),
                        commentCount = response.nums,
                        commentsLoading = false
                    )
                } else {
                    _uiState.value = _uiState.value.copy(commentsLoading = false)
                }
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(commentsLoading = false)
            }
        }
    }

    fun downloadChapters(selectedChapters: List<Chapter>) {
        val state = _uiState.value
        // Without loaded detail there is no comic id or name, so the call does nothing.
        val comicDetail = state.comicDetail ?: return

        viewModelScope.launch {
            if (!requireLogin()) {
                _uiState.value = _uiState.value.copy(needsLogin = true)
                return@launch
            }

            // contentType 固定传 1（漫画）
            downloadManager.downloadChapters(
                contentId = comicDetail.comic.id,
                contentType = 1,
                contentName = comicDetail.comic.name,
                coverUrl = comicDetail.comic.cover,
                chapters = selectedChapters.map { it.id to it.name }
            )
        }
    }

    /** 提交评论，成功后重新加载评论列表 */
    fun submitComment(comicId: String, content: String) {
        // Checked before login, so whitespace-only input never sets needsLogin.
        if (content.isBlank()) return
        viewModelScope.launch {
            if (!requireLogin()) {
                _uiState.value = _uiState.value.copy(needsLogin = true)
                return@launch
            }
            try {
                val response = commentApiService.addComment(comicId, content)
                // On success the whole list is reloaded instead of inserting locally; other codes
                // and exceptions are dropped without changing state.
                if (response.code == 1) {
                    // 评论提交成功，重新加载评论列表
                    loadComments(comicId)
                }
            } catch (_: Exception) {
                // 评论提交失败，不影响阅读体验
            }
        }
    }

    /** 点赞/取消点赞评论 */
    fun likeComment(commentId: String) {
        viewModelScope.launch {
            if (!requireLogin()) {
                _uiState.value = _uiState.value.copy(needsLogin = true)
                return@launch
            }
            try {
                // 发送请求
                if (commentApiService.likeComment(commentId).code != 1) return@launch

                // 请求成功后在本地切换点赞状态
                val updatedComments = _uiState.value.comments.map { comment ->
                    if (comment.id == commentId) {
                        // Flips against the local value, e.g. isLiked 1 with likeCount "5" becomes
                        // 0 and "4"; a non-numeric count counts as 0, so unliking then gives "-1".
                        val newLiked = if (comment.isLiked == 1) 0 else 1
                        comment.copy(
                            isLiked = newLiked,
                            likeCount = ((comment.likeCount.toIntOrNull() ?: 0) +
                                if (newLiked == 1) 1 else -1).toString()
                        )
                    } else comment
                }
                _uiState.value = _uiState.value.copy(comments = updatedComments)
            } catch (_: Exception) {
                // 请求失败时忽略
            }
        }
    }

    /**
     * 检查用户登录状态，未登录时返回 false
     */
    private suspend fun requireLogin(): Boolean {
        // firstOrNull reads one value from each preference flow; an empty flow gives null, which
        // counts as logged out.
        val userId = userPreferences.userId.firstOrNull()
        val token = userPreferences.token.firstOrNull()
        // Logged in needs a non-blank userId other than "0" plus a non-blank token; userId "0"
        // with a valid token still returns false.
        return !(userId.isNullOrBlank() || userId == "0" || token.isNullOrBlank())
    }

    /**
     * The UI calls this after handling needsLogin; until then the flag stays true.
     */
    fun onLoginNavigated() {
        _uiState.value = _uiState.value.copy(needsLogin = false)
    }

}
