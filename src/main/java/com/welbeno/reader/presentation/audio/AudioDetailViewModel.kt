/*
 * Backs an audiobook detail screen with one StateFlow of UiState that every action rewrites
 * through copy. load fetches the detail, then the favorite flag, then reading progress with a
 * local fallback. Only after the detail succeeds does it start the similar-book and first-page
 * comment loads, each in its own coroutine. Comment paging, posting, liking and favorite toggling
 * read the book from state, so they do nothing until a load has succeeded. Account-only actions
 * set needsLogin when stored credentials are missing, and the UI clears that flag with
 * onLoginNavigated and commentMessage with consumeCommentMessage.
 */
package com.welbeno.reader.presentation.audio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.UserPreferences
import com.welbeno.reader.domain.audio.AudioBook
import com.welbeno.reader.domain.audio.AudioChapter
import com.welbeno.reader.domain.audio.AudioComment
import com.welbeno.reader.domain.audio.AudioFilter
import com.welbeno.reader.domain.audio.AudioProgress
import com.welbeno.reader.domain.audio.AudioSpeaker
import com.welbeno.reader.domain.repository.AudioRepository
import com.welbeno.reader.domain.repository.FavoriteRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

typealias AudioDetailUiState = AudioDetailViewModel.UiState

/**
 * 有声书详情 ViewModel
 */
@HiltViewModel
class AudioDetailViewModel @Inject constructor(
    private val repo: AudioRepository,
    private val favoriteRepo: FavoriteRepository,
    private val userPreferences: UserPreferences,
) : ViewModel() {

    /**
     * Every field has a default, so UiState() is the state before any load; commentPage holds the
     * last comment page already merged, starting at 1.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val book: AudioBook? = null,
        val chapters: List<AudioChapter> = emptyList(),
        val speakers: List<AudioSpeaker> = emptyList(),
        val lastProgress: AudioProgress? = null,
        val lastChapterId: Int? = null,
        val isFavorite: Boolean = false,
        /** 未登录时置 true，UI 收到后跳登录并消费掉 */
        val needsLogin: Boolean = false,
        // 相似推荐（同分类）
        val similars: List<AudioBook> = emptyList(),
        val similarsLoading: Boolean = false,
        // 评论
        val comments: List<AudioComment> = emptyList(),
        val commentTotal: Int = 0,
        val commentPage: Int = 1,
        val commentHasMore: Boolean = false,
        val commentLoading: Boolean = false,
        val commentSubmitting: Boolean = false,
        val commentMessage: String? = null,
        val error: String? = null,
    )

    /**
     * Only this class writes the flow; update applies each change to the latest value, so
     * concurrent coroutines do not overwrite each other's fields.
     */
    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * isLoading is cleared as soon as the detail result arrives; progress, similars and comments
     * fill in afterwards. A repeated call launches another coroutine without cancelling the
     * earlier one.
     */
    fun load(id: Int) {
        _state.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            val res = repo.detail(id)
            if (res is Result.Success) {
                val detail = res.data
                // Queried only after the detail succeeds, so on the error path isFavorite keeps
                // its previous value.
                val fav = favoriteRepo.isFavorite(id.toString(), 3)

                _state.update {
                    it.copy(
                        isLoading = false,
                        book = detail.book,
                        chapters = detail.chapters,
                        speakers = detail.speakers,
                        isFavorite = fav,
                    )
                }

                // 拉取后端历史；失败或无记录时回退本地缓存
                val progRes = repo.loadProgress(id)
                // Only the first backend record is used, and lastProgress is set even when it is
                // null; an empty list yields null here, which triggers the local fallback below.
                val lastChapter = if (progRes is Result.Success) {
                    val first = progRes.data.firstOrNull()
                    _state.update { it.copy(lastProgress = first) }
                    first?.zid
                } else null
                // A backend error or a record without zid falls back to the locally stored
                // chapter, which may also be null.
                val chapterId = lastChapter ?: repo.getLocalLastChapter(id)
                _state.update { it.copy(lastChapterId = chapterId) }

                // 拉相似推荐 + 首页评论
                loadSimilars(detail.book.cid, id)
                // Both loaders launch their own coroutines, so they run concurrently and this
                // coroutine finishes without waiting for them.
                loadCommentsFirstPage(id)
            } else if (res is Result.Error) {
                _state.update { it.copy(isLoading = false, error = res.message) }
            } else {
                _state.update { it.copy(isLoading = false) }
            }
        }
    }

    private fun loadSimilars(cid: Int, selfId: Int) {
        // A non-positive category id skips the request and leaves similars unchanged.
        if (cid <= 0) return
        viewModelScope.launch {
            _state.update { it.copy(similarsLoading = true) }
            val r = repo.list(1, 12, AudioFilter(cid))
            if (r is Result.Success) {
                // The current book is removed from the first 12 results, so up to 11 or 12 remain
                // depending on whether it was included.
                val list = r.data.first.filter { it.id != selfId }
                _state.update { it.copy(similars = list, similarsLoading = false) }
            } else {
                _state.update { it.copy(similarsLoading = false) }
            }
        }
    }

    /**
     * Replaces any existing list with page 1; with 15 received and a total of 40, commentHasMore
     * becomes true.
     */
    private fun loadCommentsFirstPage(bid: Int) {
        viewModelScope.launch {
            _state.update { it.copy(commentLoading = true) }
            val r = repo.commentList(bid, 1, 15)
            if (r is Result.Success) {
                val list = r.data.list
                val total = r.data.total
                _state.update {
                    it.copy(
                        comments = list,
                        commentTotal = total,
                        commentPage = 1,
                        commentHasMore = list.size < total,
                        commentLoading = false,
                    )
                }
            } else {
                _state.update { it.copy(commentLoading = false) }
            }
        }
    }

    fun loadMoreComments() {
        val s = _state.value
        val bid = s.book?.id ?: return
        // Prevents requests while one is marked in progress or once every comment counted by the
        // total is already held.
        if (s.commentLoading || !s.commentHasMore) return
        val next = s.commentPage + 1
        viewModelScope.launch {
            _state.update { it.copy(commentLoading = true) }
            val r = repo.commentList(bid, next, 15)
            if (r is Result.Success) {
                val list = r.data.list
                val total = r.data.total
                _state.update {
                    // distinctBy keeps the first copy of each id, dropping overlaps caused by
                    // shifted pages; for example, 15 held plus 15 fetched with one overlap gives
                    // 29, which is below a total of 40, so more remain.
                    val merged = (it.comments + list).distinctBy { c -> c.id }
                    it.copy(
                        comments = merged,
                        commentPage = next,
                        commentHasMore = merged.size < total,
                        commentLoading = false,
                    )
                }
            } else {
                _state.update { it.copy(commentLoading = false) }
            }
        }
    }

    fun consumeCommentMessage() {
        _state.update { it.copy(commentMessage = null) }
    }

    /**
     * Returns true only when the first user id is non-blank and not "0" and the first token is
     * non-blank; a flow that completes empty gives null and therefore false.
     */
    private suspend fun requireLogin(): Boolean {
        val uid = userPreferences.userId.firstOrNull()
        val tok = userPreferences.token.firstOrNull()
        return !uid.isNullOrBlank() && uid != "0" && !tok.isNullOrBlank()
    }

    fun onLoginNavigated() {
        _state.update { it.copy(needsLogin = false) }
    }

    /**
     * Blank or whitespace-only text is ignored before any login check or network call.
     */
    fun submitComment(text: String) {
        val bid = _state.value.book?.id ?: return
        val content = text.trim()
        if (content.isEmpty()) return
        viewModelScope.launch {
            if (!requireLogin()) {
                _state.update { it.copy(needsLogin = true) }
                return@launch
            }
            _state.update { it.copy(commentSubmitting = true) }
            // On success the returned comment is prepended and the total bumped locally, without
            // refetching; commentHasMore is left unchanged.
            val r = repo.commentAdd(bid, content, 0)
            if (r is Result.Success) {
                _state.update { s ->
                    s.copy(
                        comments = listOf(r.data) + s.comments,
                        commentTotal = s.commentTotal + 1,
                        commentSubmitting = false,
                        commentMessage = "评论成功",
                    )
                }
            } else if (r is Result.Error) {
                // Falls back to a fixed failure text when the error carries no message.
                _state.update { it.copy(commentSubmitting = false, commentMessage = r.message ?: "评论失败") }
            } else {
                _state.update { it.copy(commentSubmitting = false) }
            }
        }
    }

    /**
     * The comment found in the state before launching is kept as the rollback snapshot.
     */
    fun toggleCommentZan(commentId: Int) {
        // 找到对应评论
        val target = _state.value.comments.firstOrNull { it.id == commentId } ?: return
        viewModelScope.launch {
            if (!requireLogin()) {
                _state.update { it.copy(needsLogin = true) }
                return@launch
            }
            // 乐观更新
            val optimistic = if (target.isZan) {
                // Removing a like never lets the count drop below zero; 0 with isZan true becomes
                // 0 and not -1.
                target.copy(zan = (target.zan - 1).coerceAtLeast(0), isZan = false)
            } else {
                target.copy(zan = target.zan + 1, isZan = true)
            }
            _state.update { s ->
                s.copy(comments = s.comments.map { if (it.id == commentId) optimistic else it })
            }
            // On success only the count is taken from the second pair value; the optimistic isZan
            // stays in place.
            val r = repo.commentZan(commentId, false)
            if (r is Result.Success) {
                val newCount = r.data.second
                _state.update { s ->
                    s.copy(comments = s.comments.map {
                        if (it.id == commentId) it.copy(zan = newCount) else it
                    })
                }
            } else if (r is Result.Error) {
                // 失败回滚
                _state.update { s ->
                    s.copy(
                        comments = s.comments.map { if (it.id == commentId) target else it },
                        commentMessage = r.message ?: "操作失败",
                    )
                }
            }
        }
    }

    /**
     * The favorite direction comes from the snapshot taken before launch, not from state at the
     * moment the coroutine runs.
     */
    fun toggleFavorite() {
        val s = _state.value
        val book = s.book ?: return
        viewModelScope.launch {
            if (!requireLogin()) {
                _state.update { it.copy(needsLogin = true) }
                return@launch
            }
            if (!s.isFavorite) {
                favoriteRepo.addFavorite(
                    book.id.toString(),
                    3,
                    book.name,
                    book.pic,
                    book.author.ifEmpty { book.speaker },
                    "",
                )
                // 服务端同步（失败不阻断本地操作）
                runCatching { repo.fav(book.id, "add") }
                // runCatching swallows exceptions from the server call, so the local record and
                // isFavorite change regardless of the sync outcome.
                _state.update { it.copy(isFavorite = true) }
            } else {
                // Removal mirrors the add path: the local record goes first, the server is told
                // afterwards, and the flag flips either way.
                favoriteRepo.removeFavorite(book.id.toString(), 3)
                runCatching { repo.fav(book.id, "del") }
                _state.update { it.copy(isFavorite = false) }
            }
        }
    }
}
