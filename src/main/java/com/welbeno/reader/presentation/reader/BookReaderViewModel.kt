/*
 * Drives a book reading screen: it loads a chapter's text, restores and saves the reading
 * position, and handles comments, bookmarks, the bookshelf favorite, whole-book download and
 * reader display settings. Every change goes into one immutable BookReaderUiState held in a
 * StateFlow and replaced through copy, so the screen always sees a single consistent snapshot.
 * loadChapter is the entry point: it records the book id that later calls reuse, then starts
 * separate loads for the comment count, bookmark flag, book info and chapter list. While reading,
 * the position is saved 500 ms after the last report, and it is saved immediately when leaving a
 * chapter. Actions that change server data first check for a stored login and otherwise raise
 * needLogin for the screen to act on.
 */
package com.welbeno.reader.presentation.reader

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.UserPreferences
import com.welbeno.reader.data.remote.api.BookApiService
import com.welbeno.reader.data.remote.api.CommentApiService
import com.welbeno.reader.domain.model.ReadingProgress
import com.welbeno.reader.domain.repository.BookRepository
import com.welbeno.reader.domain.usecase.book.FavoriteBookUseCase
import com.welbeno.reader.domain.usecase.book.GetBookChaptersUseCase
import com.welbeno.reader.domain.usecase.book.GetChapterContentUseCase
import com.welbeno.reader.domain.usecase.comic.IsFavoriteUseCase
import com.welbeno.reader.domain.usecase.comic.UnfavoriteUseCase
import com.welbeno.reader.domain.usecase.reading.GetReadingProgressUseCase
import com.welbeno.reader.domain.usecase.reading.SaveReadingProgressUseCase
import com.welbeno.reader.presentation.download.DownloadManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class BookReaderViewModel @Inject constructor(
    private val getChapterContentUseCase: GetChapterContentUseCase,
    private val getBookChaptersUseCase: GetBookChaptersUseCase,
    private val saveReadingProgressUseCase: SaveReadingProgressUseCase,
    private val getReadingProgressUseCase: GetReadingProgressUseCase,
    private val favoriteBookUseCase: FavoriteBookUseCase,
    private val isFavoriteUseCase: IsFavoriteUseCase,
    private val unfavoriteUseCase: UnfavoriteUseCase,
    private val bookRepository: BookRepository,
    private val downloadManager: DownloadManager,
    private val commentApiService: CommentApiService,
    private val bookApiService: BookApiService,
    private val userPreferences: UserPreferences,
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * Written only by this class's methods and coroutines, while the screen reads uiState. Each
     * update copies the whole state, so fields that are not named keep their current values.
     */
    internal val _uiState = MutableStateFlow(BookReaderUiState())
    val uiState: StateFlow<BookReaderUiState> = _uiState.asStateFlow()

    /**
     * Pending timer that hides the toolbar 4500 ms after it is shown. It is cancelled whenever a
     * panel opens or the toolbar is hidden by hand.
     */
    private var autoHideJob: Job? = null
    /**
     * The pending debounced progress save. It is replaced on every reportProgress call, so only
     * the last position within 500 ms is written.
     */
    private var progressSaveJob: Job? = null
    /**
     * Empty until the first loadChapter. Comment, bookmark, favorite, chapter-list and progress
     * calls all use this id instead of taking one as a parameter.
     */
    private var currentBookId: String = ""

    // 是否已登录（未登录时不能操作）
    private suspend fun requireLogin(): Boolean {
        // firstOrNull takes only the current stored value, so a flow that emits nothing or null
        // counts as logged out. A blank user id, a user id of "0" or a blank token also fail the
        // check.
        val userId = userPreferences.userId.firstOrNull() ?: return false
        val token = userPreferences.token.firstOrNull() ?: return false
        return !(userId.isBlank() || userId == "0" || token.isBlank())
    }

    init {
        // Mirrors eye-care mode from preferences for the ViewModel's whole lifetime. toggleEyeCare
        // only writes the preference and relies on this collector to update the state.
        viewModelScope.launch {
            userPreferences.isEyeCareMode.collect { eyeCare ->
                _uiState.value = _uiState.value.copy(eyeCareMode = eyeCare)
            }
        }
    }

    /**
     * 加载章节内容（含断点续传恢复进度）
     */
    fun loadChapter(bookId: String, chapterId: String) {
        // Runs before the state below is reset, while content and currentChapterId still describe
        // the chapter being left.
        flushProgressNow() // 切章前立即保存当前章进度
        currentBookId = bookId
        viewModelScope.launch {
            // Clears progress, content and the bookmark flag so that nothing from the previous
            // chapter is shown, or saved against the new chapter, while it loads.
            _uiState.value = _uiState.value.copy(
                isLoading = true,
                error = null,
                currentChapterId = chapterId,
                progress = 0f,
                targetProgress = null, // 清除旧目标，避免残留
                content = null,
                showToolbar = false,
                isBookmarked = false
            )

            val result = getChapterContentUseCase(bookId, chapterId)
            // If another loadChapter started while this request was pending, currentChapterId no
            // longer matches and this older result is dropped. The same check follows the progress
            // lookup.
            if (_uiState.value.currentChapterId != chapterId) return@launch
            when (result) {
                is Result.Success -> {
                    // 查询该章节的阅读进度（断点续传）
                    val savedProgress = getReadingProgressUseCase(bookId, 2) // type=2 书籍
                    if (_uiState.value.currentChapterId != chapterId) return@launch
                    var startProgress: Float? = null
                    if (savedProgress is Result.Success) {
                        val progress = savedProgress.data
                        // Saved progress is used only when it belongs to this same chapter;
                        // progress saved for another chapter starts this one at the top. Example:
                        // page 37 with totalPages 100 gives 0.37. A zero total is skipped, so
                        // there is no division by zero.
                        if (progress != null && progress.chapterId == chapterId && progress.totalPages > 0) {
                            startProgress = (progress.page.toFloat() / progress.totalPages).coerceIn(0f, 1f)
                        }
                    }
                    // targetProgress carries the restored position for the screen to scroll to. It
                    // stays null when nothing was restored.
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        content = result.data,
                        progress = startProgress ?: 0f,
                        targetProgress = startProgress
                    )

                    // 加载评论数量
                    loadCommentCount()

                    // 检查是否已加书签
                    checkBookmark()

                    // 加载书籍信息（收藏状态）
                    if (_uiState.value.book == null) {
                        // Book info and the chapter list are fetched only while still missing, so
                        // they are kept across chapter changes.
                        loadBookInfo()
                    }
                    // 预加载章节列表
                    if (_uiState.value.chapters.isEmpty()) {
                        loadChapters()
                    }
                }
                is Result.Error -> {
                    // A null error message falls back to a generic load-failed text.
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = result.message ?: "加载失败"
                    )
                }
                else -> {
                    // Any other Result case just ends the loading state, with no content and no
                    // error.
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
            }
        }
    }

    private fun checkBookmark() {
        viewModelScope.launch {
            try {
                // Reads currentChapterId when the request starts. On failure isBookmarked stays
                // false, as loadChapter reset it.
                val resp = bookApiService.checkBookmark(currentBookId, _uiState.value.currentChapterId)
                // As with the other API calls here, only a response code of 1 changes state.
                if (resp.code == 1) {
                    _uiState.value = _uiState.value.copy(isBookmarked = resp.isMarked == 1)
                }
            } catch (_: Exception) {}
        }
    }

    /**
     * Favorite status is looked up only after the book detail succeeds. On failure book stays
     * null, so the next loadChapter tries again.
     */
    private fun loadBookInfo() {
        viewModelScope.launch {
            when (val r = bookRepository.getBookDetail(currentBookId)) {
                is Result.Success -> {
                    val fav = isFavoriteUseCase(currentBookId, 2)
                    _uiState.value = _uiState.value.copy(
                        book = r.data.book,
                        isFavorite = fav
                    )
                }
                else -> {}
            }
        }
    }

    private fun loadCommentCount() {
        viewModelScope.launch {
            try {
                // Requests a page of size 1 only to read the total count, nums; the returned list
                // is ignored.
                val resp = commentApiService.getBookComments(currentBookId, 1, 1)
                if (resp.code == 1) {
                    _uiState.value = _uiState.value.copy(commentCount = resp.nums)
                }
            } catch (_: Exception) {}
        }
    }

    // ===== 评论 =====

    fun setCommentInput(text: String) {
        _uiState.value = _uiState.value.copy(commentInput = text)
    }

    /**
     * Fetches the first 30 comments. An exception only clears the loading flag and keeps the
     * previous list.
     */
    private fun loadComments() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(commentLoading = true)
            try {
                val resp = commentApiService.getBookComments(currentBookId, 1, 30)
                // commentCount is taken from the response even when code is not 1.
                _uiState.value = _uiState.value.copy(
                    comments = if (resp.code == 1) resp.list ?: emptyList() else emptyList(),
                    commentCount = resp.nums,
                    commentLoading = false
                )
            } catch (_: Exception) {
                _uiState.value = _uiState.value.copy(commentLoading = false)
            }
        }
    }

    fun submitComment() {
        // Input is trimmed before sending. Whitespace-only input does nothing, not even the login
        // check.
        val text = _uiState.value.commentInput.trim()
        if (text.isEmpty()) return
        viewModelScope.launch {
            if (!requireLogin()) {
                _uiState.value = _uiState.value.copy(needLogin = true)
                return@launch
            }
            try {
                val resp = commentApiService.addBookComment(currentBookId, text)
                if (resp.code == 1) {
                    _uiState.value = _uiState.value.copy(commentInput = "", toastMessage = "评论成功")
                    // Reloads the list and count from the server instead of inserting the new
                    // comment locally.
                    loadComments()
                } else {
                    _uiState.value = _uiState.value.copy(toastMessage = resp.msg.ifEmpty { "评论失败" })
                }
            } catch (_: Exception) {
                _uiState.value = _uiState.value.copy(toastMessage = "网络错误")
            }
        }
    }

    fun likeComment(commentId: String) {
        viewModelScope.launch {
            if (!requireLogin()) {
                _uiState.value = _uiState.value.copy(needLogin = true)
                return@launch
            }
            try {
                val resp = commentApiService.likeComment(commentId)
                // The local list changes only after the server accepts the like. Each matching
                // item is then flipped from its current isLiked value.
                if (resp.code != 1) return@launch
                // 同时乐观更新本地
                val updated = _uiState.value.comments.map { item ->
                    if (item.id == commentId) {
                        val newLiked = if (item.isLiked == 1) 0 else 1
                        val countDelta = if (newLiked == 1) 1 else -1
                        // likeCount is a string, and a value that fails to parse counts as 0.
                        // Example: "5" with isLiked 1 becomes isLiked 0 and "4".
                        val newCount = (item.likeCount.toIntOrNull() ?: 0) + countDelta
                        item.copy(isLiked = newLiked, likeCount = newCount.toString())
                    } else item
                }
                _uiState.value = _uiState.value.copy(comments = updated)
            } catch (_: Exception) {}
        }
    }

    /** 报告阅读进度（0~1） */
    fun reportProgress(progress: Float) {
        // The clamped progress is shown at once. Saving needs loaded content, because the chapter
        // name comes from it.
        val clamped = progress.coerceIn(0f, 1f)
        _uiState.value = _uiState.value.copy(progress = clamped)
        val content = _uiState.value.content ?: return
        progressSaveJob?.cancel()
        progressSaveJob = viewModelScope.launch {
            delay(500) // debounce，不要每次 item 滑动都写
            // Runs only if no newer reportProgress cancelled this job during the delay.
            persistProgress(clamped, content.chapterName)
        }
    }

    /** 立即保存进度 */
    fun flushProgressNow() {
        // Cancels the pending debounced save and writes the current progress now. It does nothing
        // before a chapter has loaded.
        progressSaveJob?.cancel()
        val state = _uiState.value
        val content = state.content ?: return
        if (state.currentChapterId.isBlank()) return
        viewModelScope.launch {
            persistProgress(state.progress, content.chapterName)
        }
    }

    /** 标记章节完成并立即保存 */
    private fun markChapterFinishedAndFlush() {
        // Works like flushProgressNow but records the chapter as fully read, whatever the current
        // progress is.
        progressSaveJob?.cancel()
        val state = _uiState.value
        val content = state.content ?: return
        if (state.currentChapterId.isBlank()) return
        viewModelScope.launch {
            persistProgress(1f, content.chapterName)
        }
    }

    private suspend fun persistProgress(progress: Float, chapterName: String) {
        val state = _uiState.value
        // Reads the chapter id and book id at the moment it runs, not when the save was scheduled.
        if (state.currentChapterId.isBlank()) return
        // Progress is stored as a page out of a fixed 100 pages. Example: 0.456 becomes page 45,
        // which loadChapter later restores as 45 / 100 = 0.45.
        saveReadingProgressUseCase(
            ReadingProgress(
                contentId = currentBookId,
                contentType = 2,
                chapterId = state.currentChapterId,
                chapterName = chapterName,
                page = (progress * 100).toInt().coerceIn(0, 100),
                totalPages = 100,
                readTime = System.currentTimeMillis()
            )
        )
    }

    // ===== 跳转章 =====
    fun goToNextChapter() {
        val content = _uiState.value.content ?: return
        // Does nothing when content or nextChapterId is null, so there is no move past the last
        // chapter.
        val nextId = content.nextChapterId ?: return
        // Setting progress to 1 first means the flush inside loadChapter also records the chapter
        // as finished.
        _uiState.value = _uiState.value.copy(progress = 1f)
        markChapterFinishedAndFlush()
        loadChapter(currentBookId, nextId)
    }

    fun goToPrevChapter() {
        val content = _uiState.value.content ?: return
        val prevId = content.prevChapterId ?: return
        flushProgressNow()
        loadChapter(currentBookId, prevId)
    }

    // ===== 跳转进度 =====
    fun jumpToProgress(progress: Float) {
        // Only sets a target for the screen to scroll to. progress itself changes when the screen
        // later reports its position.
        _uiState.value = _uiState.value.copy(targetProgress = progress.coerceIn(0f, 1f))
    }

    // ===== UI 设置 =====
    fun setTheme(theme: ReaderTheme) { _uiState.value = _uiState.value.copy(theme = theme) }
    fun setPageMode(mode: PageMode) { _uiState.value = _uiState.value.copy(pageMode = mode) }
    /**
     * Font size is kept within 12 to 32 and line spacing within 1.2 to 3.0. Out-of-range values
     * are clamped, not rejected.
     */
    fun setFontSize(size: Float) { _uiState.value = _uiState.value.copy(fontSize = size.coerceIn(12f, 32f)) }
    fun setLineSpacing(spacing: Float) { _uiState.value = _uiState.value.copy(lineSpacing = spacing.coerceIn(1.2f, 3.0f)) }
    fun setBrightness(brightness: Float, activity: Activity?) {
        _uiState.value = _uiState.value.copy(brightness = brightness)
        activity?.window?.let { window ->
            val lp = window.attributes
            // A negative brightness hands control back to the system setting. Otherwise the value
            // goes to the window as given, and the state also keeps it unclamped.
            lp.screenBrightness = if (brightness < 0) WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE else brightness
            window.attributes = lp
        }
    }

    fun openChapterDrawer() {
        // Opening the drawer hides the toolbar and stops its timer. The chapter list loads only if
        // still empty, while this book's bookmarks reload on every open.
        _uiState.value = _uiState.value.copy(showChapterDrawer = true, showToolbar = false)
        autoHideJob?.cancel()
        // 预加载章节列表
        if (_uiState.value.chapters.isEmpty()) loadChapters()
        // 加载本书签列表
        loadBookBookmarks()
    }
    fun closeChapterDrawer() { _uiState.value = _uiState.value.copy(showChapterDrawer = false) }
    fun openFontDialog() { _uiState.value = _uiState.value.copy(showFontDialog = true) }
    fun closeFontDialog() { _uiState.value = _uiState.value.copy(showFontDialog = false) }

    /** 设置自动翻页速度 */
    fun setAutoScrollSpeed(speed: Float) {
        // Speed is clamped to the range 1 through 10.
        _uiState.value = _uiState.value.copy(autoScrollSpeed = speed.coerceIn(1f, 10f))
    }

    fun toggleToolbar() {
        val show = !_uiState.value.showToolbar
        _uiState.value = _uiState.value.copy(showToolbar = show)
        autoHideJob?.cancel()
        if (show) {
            // Hides the toolbar 4500 ms after it was shown, unless the timer is cancelled or
            // restarted first.
            autoHideJob = viewModelScope.launch {
                delay(4500)
                _uiState.value = _uiState.value.copy(showToolbar = false)
            }
        }
    }

    fun hideToolbar() {
        autoHideJob?.cancel()
        _uiState.value = _uiState.value.copy(showToolbar = false)
    }

    fun toggleAutoScroll() {
        val enabled = !_uiState.value.autoScroll
        // Starting or stopping auto scroll hides the toolbar at once and drops its timer.
        _uiState.value = _uiState.value.copy(autoScroll = enabled, showToolbar = false)
        autoHideJob?.cancel()
    }

    fun stopAutoScroll() {
        if (_uiState.value.autoScroll) {
            _uiState.value = _uiState.value.copy(autoScroll = false)
        }
    }

    fun pauseAutoHide() { autoHideJob?.cancel() }
    fun resumeAutoHide() {
        // Restarts the full 4500 ms timer, and only while the toolbar is still visible.
        autoHideJob?.cancel()
        if (_uiState.value.showToolbar) {
            autoHideJob = viewModelScope.launch {
                delay(4500)
                _uiState.value = _uiState.value.copy(showToolbar = false)
            }
        }
    }

    /**
     * The screen calls these after handling the one-shot toast, scroll target or login request, so
     * each is acted on only once.
     */
    fun onToastShown() { _uiState.value = _uiState.value.copy(toastMessage = null) }
    fun onTargetProgressConsumed() { _uiState.value = _uiState.value.copy(targetProgress = null) }
    fun onLoginNavigated() { _uiState.value = _uiState.value.copy(needLogin = false) }

    // ===== 收藏书架 =====
    fun toggleFavorite() {
        viewModelScope.launch {
            if (!requireLogin()) {
                _uiState.value = _uiState.value.copy(needLogin = true)
                return@launch
            }
            val book = _uiState.value.book
            if (book == null) {
                _uiState.value = _uiState.value.copy(toastMessage = "数据加载中，请稍后")
                return@launch
            }
            // The favorite flag and toast are set as soon as the use case returns; no result is
            // checked here.
            if (!_uiState.value.isFavorite) {
                // The last entry of the loaded chapter list supplies the latest chapter name. An
                // empty string is passed if the chapters have not loaded yet.
                val lastChapterName = _uiState.value.chapters.lastOrNull()?.name ?: ""
                favoriteBookUseCase(book, lastChapterName)
                _uiState.value = _uiState.value.copy(isFavorite = true, toastMessage = "加入书架成功")
            } else {
                unfavoriteUseCase(book.id, 2)
                _uiState.value = _uiState.value.copy(isFavorite = false, toastMessage = "已取消收藏")
            }
        }
    }

    // ===== 本书章节列表加载 =====
    private fun loadChapters() {
        viewModelScope.launch {
            // On failure chapters stays empty, so a later loadChapter or drawer open tries again.
            when (val result = getBookChaptersUseCase(currentBookId)) {
                is Result.Success -> _uiState.value = _uiState.value.copy(chapters = result.data)
                else -> {}
            }
        }
    }

    // ===== 缓存整本 =====
    fun downloadAll() {
        viewModelScope.launch {
            if (!requireLogin()) {
                _uiState.value = _uiState.value.copy(needLogin = true)
                return@launch
            }
            val chaps = _uiState.value.chapters
            val bk = _uiState.value.book
            // Both the chapter list and the book detail must be loaded. The download queue then
            // receives each chapter as an id and name pair.
            if (chaps.isEmpty() || bk == null) {
                _uiState.value = _uiState.value.copy(toastMessage = "数据加载中，请稍后")
                return@launch
            }
            val pairs = chaps.map { Pair(it.id, it.name) }
            downloadManager.downloadChapters(
                contentId = bk.id,
                contentType = 2,
                contentName = bk.name,
                chapters = pairs
            )
            _uiState.value = _uiState.value.copy(
                toastMessage = "已加入下载队列（${pairs.size}章）"
            )
        }
    }

    // ===== 章节侧栏：评论 / 热评 / 本书签 =====
    fun toggleChapterComment() {
        val show = !_uiState.value.showChapterComment
        _uiState.value = _uiState.value.copy(showChapterComment = show)
    }

    fun toggleHotComment() {
        val show = !_uiState.value.showHotComment
        _uiState.value = _uiState.value.copy(showHotComment = show)
    }

    /**
     * Opening the comment sheet hides the toolbar and reloads the comment list every time.
     */
    fun openCommentSheet() {
        _uiState.value = _uiState.value.copy(showCommentSheet = true, showToolbar = false)
        autoHideJob?.cancel()
        loadComments()
    }

    fun closeCommentSheet() {
        _uiState.value = _uiState.value.copy(showCommentSheet = false)
    }

    fun toggleChapterSort() {
        val asc = !_uiState.value.chapterSortAsc
        _uiState.value = _uiState.value.copy(chapterSortAsc = asc)
    }

    fun toggleEyeCare() {
        viewModelScope.launch {
            // Reads the current mode from the state and writes the opposite to preferences. The
            // init collector then updates eyeCareMode.
            val newValue = !_uiState.value.eyeCareMode
            userPreferences.setEyeCareMode(newValue)
        }
    }

    fun toggleCommentBubble() {
        _uiState.value = _uiState.value.copy(showCommentBubble = !_uiState.value.showCommentBubble)
    }

    // ===== 本书书签 =====
    fun loadBookBookmarks() {
        viewModelScope.launch {
            try {
                // Fetches the first 100 bookmarks of the account and keeps only those for the
                // current book. Only bookmarks within that first page of 100 can appear.
                val resp = bookApiService.getBookmarks(1, 100)
                if (resp.code == 1) {
                    val list = (resp.list ?: emptyList()).filter { it.bookId == currentBookId }
                    _uiState.value = _uiState.value.copy(bookBookmarks = list)
                }
            } catch (_: Exception) {}
        }
    }

    fun deleteBookmarkById(id: String) {
        viewModelScope.launch {
            try {
                val resp = bookApiService.deleteBookmark(id = id)
                if (resp.code == 1) {
                    // Removes the deleted bookmark locally, then checkBookmark refreshes
                    // isBookmarked in case it belonged to the current chapter.
                    val updated = _uiState.value.bookBookmarks.filter { it.id != id }
                    _uiState.value = _uiState.value.copy(bookBookmarks = updated, toastMessage = "已删除")
                    checkBookmark()
                }
            } catch (_: Exception) {}
        }
    }

    fun toggleBookmark() {
        viewModelScope.launch {
            if (!requireLogin()) {
                _uiState.value = _uiState.value.copy(needLogin = true)
                return@launch
            }
            try {
                val state = _uiState.value
                // Decides from isBookmarked as set by checkBookmark or the previous toggle.
                // Removal goes by book and chapter id, not by bookmark id.
                if (state.isBookmarked) {
                    val resp = bookApiService.deleteBookmark(bookId = currentBookId, chapterId = state.currentChapterId)
                    if (resp.code == 1) {
                        _uiState.value = _uiState.value.copy(isBookmarked = false, toastMessage = "已取消书签")
                    }
                } else {
                    val resp = bookApiService.addBookmark(currentBookId, state.currentChapterId)
                    if (resp.code == 1) {
                        _uiState.value = _uiState.value.copy(isBookmarked = true, toastMessage = "已加书签")
                    } else {
                        // Shows the server message when it is not empty, otherwise a generic
                        // failure text.
                        _uiState.value = _uiState.value.copy(toastMessage = resp.msg.ifEmpty { "操作失败" })
                    }
                }
            } catch (_: Exception) {
                _uiState.value = _uiState.value.copy(toastMessage = "网络错误")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels both timers when the ViewModel is cleared.
        autoHideJob?.cancel()
        progressSaveJob?.cancel()
    }
}
