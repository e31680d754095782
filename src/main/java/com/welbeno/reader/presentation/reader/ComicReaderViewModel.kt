/*
 * Drives a comic chapter reader screen: it loads a chapter's pages either from locally stored
 * files or from remote chapter data, tracks the page being viewed and saves reading progress. All
 * screen data lives in one ComicReaderUiState held in _uiState, which every method replaces with a
 * copy, while the init block mirrors stored preferences into it. loadChapter must run first,
 * because it sets currentComicId and currentChapterId, which danmu, comments, favorites,
 * downloads, ad unlocking and progress saves all read. Page changes save progress after a 500 ms
 * pause, and chapter switches flush it at once. One-shot signals such as toastMessage,
 * loginRequired, targetPage and onLastPage are set here and cleared by the screen through the
 * matching callbacks.
 */
package com.welbeno.reader.presentation.reader

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.UserPreferences
import com.welbeno.reader.core.util.ImagePreloader
import com.welbeno.reader.data.remote.api.CommentApiService
import com.welbeno.reader.domain.model.Danmu
import com.welbeno.reader.domain.model.DanmuRequest
import com.welbeno.reader.domain.model.ReadingProgress
import com.welbeno.reader.domain.repository.AdRepository
import com.welbeno.reader.domain.repository.ComicRepository
import com.welbeno.reader.domain.repository.ReaderRepository
import com.welbeno.reader.domain.usecase.comic.FavoriteComicUseCase
import com.welbeno.reader.domain.usecase.comic.GetChapterImagesUseCase
import com.welbeno.reader.domain.usecase.comic.GetChaptersUseCase
import com.welbeno.reader.domain.usecase.comic.IsFavoriteUseCase
import com.welbeno.reader.domain.usecase.comic.UnfavoriteUseCase
import com.welbeno.reader.domain.usecase.danmu.GetDanmuListUseCase
import com.welbeno.reader.domain.usecase.danmu.ReportDanmuUseCase
import com.welbeno.reader.domain.usecase.danmu.SendDanmuUseCase
import com.welbeno.reader.domain.usecase.reading.SaveReadingProgressUseCase
import com.welbeno.reader.presentation.ad.AdManager
import com.welbeno.reader.presentation.ad.RewardedAdCallback
import com.welbeno.reader.presentation.danmu.DanmuSettings
import com.welbeno.reader.presentation.download.DownloadManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt injects the constructor dependencies. The application context is used only for image
 * preloading.
 */
@HiltViewModel
class ComicReaderViewModel @Inject constructor(
    private val getChapterImagesUseCase: GetChapterImagesUseCase,
    private val getChaptersUseCase: GetChaptersUseCase,
    private val saveReadingProgressUseCase: SaveReadingProgressUseCase,
    private val getDanmuListUseCase: GetDanmuListUseCase,
    private val sendDanmuUseCase: SendDanmuUseCase,
    private val reportDanmuUseCase: ReportDanmuUseCase,
    private val readerRepository: ReaderRepository,
    private val comicRepository: ComicRepository,
    private val commentApiService: CommentApiService,
    private val imageLoader: ImageLoader,
    private val downloadManager: DownloadManager,
    private val userPreferences: UserPreferences,
    private val favoriteComicUseCase: FavoriteComicUseCase,
    private val unfavoriteUseCase: UnfavoriteUseCase,
    private val isFavoriteUseCase: IsFavoriteUseCase,
    private val adManager: AdManager,
    private val adRepository: AdRepository,
    @ApplicationContext private val context: Context
) : ViewModel() {
    /**
     * This is the single mutable source of truth. Every update reads _uiState.value and writes
     * back a copy, so fields not named in copy() keep their values. It is internal rather than
     * private, so code in the same module can also write it.
     */
    internal val _uiState = MutableStateFlow(ComicReaderUiState())
    val uiState: StateFlow<ComicReaderUiState> = _uiState.asStateFlow()

    /**
     * Both ids are empty until loadChapter runs. loadChapter overwrites them synchronously, before
     * launching its coroutine, so later calls see the new chapter even while it is still loading.
     */
    private var currentComicId: String = ""
    private var currentChapterId: String = ""
    /**
     * Holds the pending debounced save from onPageChange. It is cancelled by each new accepted
     * page change, by flushProgressNow and in onCleared.
     */
    private var progressSaveJob: Job? = null

    /**
     * Each preference flow is collected in its own coroutine for the lifetime of the view model.
     * Any later write to these preferences, including those made by the toggle and setter methods
     * below, therefore flows back into the state.
     */
    init {
        viewModelScope.launch {
            userPreferences.isEyeCareMode.collect { eyeCareMode ->
                _uiState.value = _uiState.value.copy(isEyeCareMode = eyeCareMode)
            }
        }
        viewModelScope.launch {
            userPreferences.comicReadingMode.collect { modeName ->
                val mode = try { ReadingMode.valueOf(modeName) } catch (_: Exception) { ReadingMode.VERTICAL }
                _uiState.value = _uiState.value.copy(readingMode = mode)
            }
        }
        viewModelScope.launch {
            userPreferences.comicBrightness.collect { brightness ->
                _uiState.value = _uiState.value.copy(brightness = brightness)
            }
        }
        viewModelScope.launch {
            userPreferences.comicDayMode.collect { dayMode ->
                _uiState.value = _uiState.value.copy(isDayMode = dayMode)
            }
        }
        viewModelScope.launch {
            userPreferences.danmuEnabled.collect { enabled ->
                _uiState.value = _uiState.value.copy(danmuEnabled = enabled)
            }
        }
        viewModelScope.launch {
            // Alpha and text size are merged into the existing danmuSettings, so each flow changes
            // only its own field.
            userPreferences.danmuAlpha.collect { alpha ->
                _uiState.value = _uiState.value.copy(danmuSettings = _uiState.value.danmuSettings.copy(alpha = alpha))
            }
        }
        viewModelScope.launch {
            userPreferences.danmuTextSize.collect { size ->
                _uiState.value = _uiState.value.copy(danmuSettings = _uiState.value.danmuSettings.copy(textSize = size))
            }
        }
    }

    // 加载漫画评论数量
    private fun loadCommentCount() {
        viewModelScope.launch {
            try {
                // Only nums is taken from the response, and only when code is 1. Any other code,
                // or an exception, leaves commentCount unchanged.
                val response = commentApiService.getComicComments(currentComicId, 1, 1)
                if (response.code == 1) {
                    _uiState.value = _uiState.value.copy(commentCount = response.nums)
                }
            } catch (_: Exception) { /* 忽略评论数量加载失败 */ }
        }
    }

    // 已登录（userId 有效且 token 非空）时返回 true
    private suspend fun requireLogin(): Boolean {
        // Reads the first value emitted by each preference flow. A missing or blank userId, a
        // userId of "0", or a blank token all count as logged out.
        val userId = userPreferences.userId.firstOrNull()
        val token = userPreferences.token.firstOrNull()
        return !(userId.isNullOrBlank() || userId == "0" || token.isNullOrBlank())
    }

    /**
     * Resolves the start page in order: an explicit initialPage above 0 wins; otherwise saved
     * progress is used only when it belongs to this same chapterId; otherwise page 0. Locally
     * stored images are preferred over the network, and the remote path stops early when the
     * chapter needs an ad unlock.
     */
    fun loadChapter(comicId: String, chapterId: String, initialPage: Int = 0) {
        currentComicId = comicId
        currentChapterId = chapterId

        viewModelScope.launch {
            // 重置图片状态并设置加载中
            _uiState.value = _uiState.value.copy(
                isLoading = true, error = null, images = emptyList(), currentPage = 0,
                requestAdUnlock = false, onLastPage = false,
                targetPage = null
            )

            // 章节列表为空时加载章节列表
            if (_uiState.value.chapters.isEmpty()) {
                // The chapter list is fetched only while it is empty and is kept across chapter
                // switches. A failed fetch leaves it empty, so the next loadChapter tries again.
                val chaptersResult = getChaptersUseCase(comicId)
                if (chaptersResult is Result.Success) {
                    _uiState.value = _uiState.value.copy(chapters = chaptersResult.data)
                }
            }

            // 如果没有传入页码，从阅读记录查找进度
            // 注意：仅当进度匹配当前正在加载的 chapterId 时才恢复页码
            val startPage = if (initialPage > 0) {
                initialPage
            } else {
                // Content type 1 is the same value written as contentType when progress is saved
                // below, so this reads back what this screen stores.
                val progress = (readerRepository.getReadingProgress(comicId, 1) as? Result.Success)?.data
                if (progress != null && progress.chapterId == chapterId) progress.page else 0
            }

            // 优先使用本地缓存的图片（已下载的章节）
            val localImages = readerRepository.getLocalChapterImages(chapterId, comicId).orEmpty()
            if (localImages.isNotEmpty()) {
                val imageUrls = localImages.map {
                    if (it.startsWith("/")) "file://$it" else it
                }
                // 恢复页码，不超出范围
                val restoredPage = startPage.coerceIn(0, (imageUrls.size - 1).coerceAtLeast(0))
                // Here the jump target depends on startPage, so a start page of 4 with one image
                // still requests a jump to page 0. The remote branch below tests restoredPage
                // instead.
                _uiState.value = _uiState.value.copy(
                    images = imageUrls,
                    totalPages = imageUrls.size,
                    currentPage = restoredPage,
                    isLoading = false,
                    isLocalImages = true,
                    targetPage = if (startPage > 0) restoredPage else null
                )
                loadCommentCount()
                // On this path the chapter name and the prev/next ids come from the cached chapter
                // list, because no chapter data is fetched.
                updateChapterNavigation()
                return@launch
            }

            // 本地无缓存，获取章节数据
            when (val result = comicRepository.getChapterReadData(comicId, chapterId)) {
                is Result.Success -> {
                    val data = result.data
                    // 检查是否需要广告解锁
                    val adUnlock = data.adUnlock
                    // The flag counts when require is any Number that equals 1 after toInt(), so 1
                    // and 1.0 both lock the chapter. A missing map or any other value continues on
                    // to the images.
                    if (adUnlock != null && (adUnlock["require"] as? Number)?.toInt() == 1) {
                        // The locked state keeps the images emptied by the reset above. It still
                        // fills the neighbour ids, where ids of 0 or below become null, so the
                        // reader can move to another chapter.
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            requestAdUnlock = true,
                            adUnlockData = adUnlock,
                            chapterName = data.name,
                            prevChapterId = if (data.prevChapterId > 0) data.prevChapterId.toString() else null,
                            nextChapterId = if (data.nextChapterId > 0) data.nextChapterId.toString() else null
                        )
                        return@launch
                    }

                    // A null piclist gives an empty page list, so the state shows 0 total pages
                    // and page 0.
                    val images = data.piclist?.map { it.pic } ?: emptyList()
                    val restoredPage = startPage.coerceIn(0, (images.size - 1).coerceAtLeast(0))
                    // targetPage is set only when the restored page is above 0, so the screen is
                    // asked to scroll only when it would not already be at the start.
                    _uiState.value = _uiState.value.copy(
                        images = images,
                        totalPages = images.size,
                        currentPage = restoredPage,
                        isLoading = false,
                        isLocalImages = false,
                        requestAdUnlock = false,
                        chapterName = data.name,
                        prevChapterId = if (data.prevChapterId > 0) data.prevChapterId.toString() else null,
                        nextChapterId = if (data.nextChapterId > 0) data.nextChapterId.toString() else null,
                        comicName = data.comic?.name ?: "",
                        shareUrl = data.comic?.shareUrl ?: "",
                        shareText = data.comic?.shareText ?: "",
                        targetPage = if (restoredPage > 0) restoredPage else null
                    )
                    // 预加载前3张图片
                    if (images.isNotEmpty()) {
                        // Warms the image loader for at most the first three pages.
                        ImagePreloader.preloadImages(imageLoader, context, images.take(3))
                    }
                    // 加载弹幕
                    loadDanmu(comicId, chapterId)
                    // Danmu, comment count and favorite state each load in their own coroutine, so
                    // their results can arrive in any order.
                    loadCommentCount()
                    // 检查收藏状态
                    checkFavorite()
                }
                is Result.Error -> {
                    // A null message falls back to the generic load-failed text.
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = result.message ?: "加载失败"
                    )
                }
                else -> {
                    // Any other Result type only clears the loading flag, leaving the images empty
                    // and no error set.
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
            }
        }
    }

    /** 观看激励广告：广告结束后向服务器解锁本章；失败时提示服务器的消息，本章保持锁定 */
    fun watchAdToUnlock() {
        // The unlock request uses the ids captured when the ad was requested, not the ids current
        // when the reward arrives.
        val comicId = currentComicId
        val chapterId = currentChapterId
        adManager.showRewardedAd(object : RewardedAdCallback {
            // Only the reward callback acts. Load, failure and close are ignored, so a failed or
            // closed ad leaves requestAdUnlock set.
            override fun onAdLoaded() {}
            override fun onAdFailed(error: String) {}
            override fun onAdClosed() {}
            override fun onRewarded(amount: Int) {
                viewModelScope.launch {
                    // Ids that do not parse as integers are sent as 0. On success the chapter is
                    // reloaded; any other Result type does nothing.
                    when (val result = adRepository.unlockWithAd(comicId.toIntOrNull() ?: 0, chapterId.toIntOrNull() ?: 0)) {
                        is Result.Success -> onAdUnlockSuccess()
                        is Result.Error -> _uiState.value = _uiState.value.copy(toastMessage = result.message ?: "解锁失败")
                        else -> {}
                    }
                }
            }
        })
    }

    /** 广告解锁成功后，重新加载章节图片 */
    fun onAdUnlockSuccess() {
        val chapterId = currentChapterId
        val comicId = currentComicId
        _uiState.value = _uiState.value.copy(requestAdUnlock = false)
        // No initialPage is passed, so the start page comes from saved progress for this chapter.
        loadChapter(comicId, chapterId)
    }

    /** 广告跳过（无法显示广告时），关闭广告解锁请求 */
    fun onAdUnlockSkipped() {
        _uiState.value = _uiState.value.copy(requestAdUnlock = false)
    }

    /**
     * Reports the page the pager is showing. The call is ignored while loading, while the slider
     * is dragged, while a jump is pending, for out-of-range pages and for the page already
     * current. Otherwise it updates the page, preloads the next pages, refreshes danmu, flags the
     * last page and schedules a save.
     */
    fun onPageChange(page: Int) {
        val state = _uiState.value
        // 防护：防止未加载/加载中时误触发保存导致进度被覆盖为0
        if (state.totalPages <= 0 || state.images.isEmpty() || state.isLoading) return

        // 用户拖动滑块过程中不处理翻页
        if (state.isUserScrubbing) return

        // Until a jump set by loadChapter or jumpToPage is acknowledged through
        // onTargetPageConsumed, pages reported during the scroll are dropped. As a result,
        // intermediate pages neither change currentPage nor get saved.
        if (state.targetPage != null) return

        // 防护：页码在合法范围内
        if (page < 0 || page >= state.totalPages) return

        // 防护：若页码没有实际变化，跳过不重复处理
        if (page == state.currentPage) return

        _uiState.value = state.copy(currentPage = page)

        // 预加载后续2页图片
        val next = state.images.drop(page + 1).take(2)
        if (next.isNotEmpty()) {
            ImagePreloader.preloadImages(imageLoader, context, next)
        }

        // 加载弹幕
        if (state.danmuEnabled) {
            // While danmu is on, danmu for the whole chapter is fetched again on every accepted
            // page change.
            loadDanmu(currentComicId, currentChapterId)
        }

        // 章末检测：阅读到最后一页
        if (page == state.totalPages - 1 && state.totalPages > 0) {
            // onLastPage stays true until onChapterFinishedHandled clears it; loadChapter also
            // resets it.
            _uiState.value = _uiState.value.copy(onLastPage = true)
        }

        // 防抖保存进度 (延迟500ms)
        progressSaveJob?.cancel()
        // Values are copied before the delay, so the saved record reflects this page change even
        // if the state changes during the 500 ms. Flipping from page 2 to 3 to 4 within that time
        // cancels the first two jobs and saves only page 4.
        val saveComicId = currentComicId
        val saveChapterId = currentChapterId
        val saveChapterName = state.chapterName
        val saveTotalPages = state.totalPages
        progressSaveJob = viewModelScope.launch {
            delay(500)
            saveReadingProgressUseCase(
                ReadingProgress(
                    contentId = saveComicId,
                    contentType = 1,
                    chapterId = saveChapterId,
                    chapterName = saveChapterName,
                    page = page,
                    totalPages = saveTotalPages,
                    readTime = System.currentTimeMillis()
                )
            )
        }
    }

    fun onChapterFinishedHandled() {
        _uiState.value = _uiState.value.copy(onLastPage = false)
    }

    fun toggleEyeCareMode() {
        viewModelScope.launch {
            // Only the preference is written. The state changes when the isEyeCareMode collector
            // in init receives the new value.
            userPreferences.setEyeCareMode(!_uiState.value.isEyeCareMode)
        }
    }

    fun toggleReadingMode() {
        val newMode = if (_uiState.value.readingMode == ReadingMode.HORIZONTAL) {
            ReadingMode.VERTICAL
        } else {
            ReadingMode.HORIZONTAL
        }
        // State is updated at once and the preference is written afterwards; the collector in init
        // then sets the same mode again.
        _uiState.value = _uiState.value.copy(readingMode = newMode)
        viewModelScope.launch {
            userPreferences.setComicReadingMode(newMode.name)
        }
    }

    fun toggleDanmu() {
        val newEnabled = !_uiState.value.danmuEnabled
        _uiState.value = _uiState.value.copy(danmuEnabled = newEnabled)
        viewModelScope.launch {
            // The alpha and text size stored alongside the new flag come from the current state.
            val settings = _uiState.value.danmuSettings
            userPreferences.saveDanmuSettings(newEnabled, settings.alpha, settings.textSize)
        }
    }

    fun toggleToolbar() {
        _uiState.value = _uiState.value.copy(showToolbar = !_uiState.value.showToolbar)
    }

    fun updateDanmuSettings(settings: DanmuSettings) {
        _uiState.value = _uiState.value.copy(danmuSettings = settings)
        viewModelScope.launch {
            // The enabled flag is stored together with the new settings, so all three preferences
            // are written in one call.
            val enabled = _uiState.value.danmuEnabled
            userPreferences.saveDanmuSettings(enabled, settings.alpha, settings.textSize)
        }
    }

    fun sendDanmu(content: String) {
        // Blank input and text over 50 characters are dropped before any login check, so only
        // lengths 1 to 50 go on.
        if (content.isBlank() || content.length > 50) return
        viewModelScope.launch {
            // 登录检查
            if (!requireLogin()) {
                // loginRequired stays set until onLoginNavigated clears it.
                _uiState.value = _uiState.value.copy(loginRequired = true)
                return@launch
            }

            sendDanmuUseCase(
                DanmuRequest(
                    comicId = currentComicId,
                    chapterId = currentChapterId,
                    page = _uiState.value.currentPage,
                    content = content
                )
            )
            // 乐观更新：立刻在本地列表中显示刚发送的弹幕
            val localDanmu = Danmu(
                id = System.currentTimeMillis().toString(),
                chapterId = currentChapterId,
                page = _uiState.value.currentPage,
                userId = "",
                userNickname = "我",
                content = content,
                createTime = System.currentTimeMillis()
            )
            // The local entry uses the current time as its id and appears at once. The reload one
            // second later replaces the whole danmuList with the server's list.
            _uiState.value = _uiState.value.copy(
                danmuList = _uiState.value.danmuList + localDanmu
            )
            // 稍后重新加载弹幕列表
            delay(1000)
            loadDanmu(currentComicId, currentChapterId)
        }
    }

    fun reportDanmu(danmuId: String) {
        // Every report uses the same fixed reason text.
        viewModelScope.launch { reportDanmuUseCase(danmuId, "不良内容") }
    }

    fun toggleAutoPlay() {
        _uiState.value = _uiState.value.copy(autoPlay = !_uiState.value.autoPlay)
    }

    fun setAutoPlaySpeed(speed: Float) {
        // Speed is clamped to 1..10, so 0.5 becomes 1 and 12 becomes 10.
        _uiState.value = _uiState.value.copy(autoPlaySpeed = speed.coerceIn(1f, 10f))
    }

    fun setBrightness(brightness: Float) {
        // As with reading mode, the state changes first and the preference collector later sets
        // the same value.
        _uiState.value = _uiState.value.copy(brightness = brightness)
        viewModelScope.launch {
            userPreferences.setComicBrightness(brightness)
        }
    }

    /**
     * Clamps the page: with 10 total pages, a request for page 15 gives 9 and a request for -2
     * gives 0. The result becomes both currentPage and targetPage. targetPageToken grows on every
     * call, so two jumps to the same page still differ in state. Nothing happens while totalPages
     * is 0.
     */
    fun jumpToPage(page: Int) {
        val state = _uiState.value
        val total = state.totalPages
        if (total <= 0) return
        val target = page.coerceIn(0, total - 1)
        _uiState.value = state.copy(
            currentPage = target,
            targetPage = target,
            targetPageToken = state.targetPageToken + 1
        )
    }

    /**
     * The screen calls this after scrolling to targetPage. Until then, onPageChange ignores
     * reported pages.
     */
    fun onTargetPageConsumed() {
        _uiState.value = _uiState.value.copy(targetPage = null)
    }

    /** 切换白天/夜间模式并持久化 */
    fun toggleDayNightMode() {
        val newMode = !_uiState.value.isDayMode
        _uiState.value = _uiState.value.copy(isDayMode = newMode)
        viewModelScope.launch {
            userPreferences.setComicDayMode(newMode)
        }
    }

    fun stopAutoPlay() {
        // This only turns auto play off; it never turns it on.
        if (_uiState.value.autoPlay) {
            _uiState.value = _uiState.value.copy(autoPlay = false)
        }
    }

    fun onLoginNavigated() {
        _uiState.value = _uiState.value.copy(loginRequired = false)
    }

    /**
     * While this is true, onPageChange ignores every reported page.
     */
    fun setScrubbing(scrubbing: Boolean) {
        _uiState.value = _uiState.value.copy(isUserScrubbing = scrubbing)
    }

    fun goToPrevChapter() {
        // Returns when there is no previous chapter. Progress for the current chapter is written
        // first, because loadChapter then resets currentPage and the ids.
        val prevId = _uiState.value.prevChapterId ?: return
        flushProgressNow()
        loadChapter(currentComicId, prevId)
    }

    fun goToNextChapter() {
        // Returns when there is no next chapter. Progress is flushed first, for the same reason as
        // in goToPrevChapter.
        val nextId = _uiState.value.nextChapterId ?: return
        flushProgressNow()
        loadChapter(currentComicId, nextId)
    }

    /** 立即落盘当前章节进度（用于跳章前防止丢失） */
    fun flushProgressNow() {
        // Any debounced save is cancelled and replaced by an immediate write. Nothing is saved
        // before a chapter has pages or while no chapter id is set.
        progressSaveJob?.cancel()
        // State is read before launching, so the saved page is the one shown when this method was
        // called.
        val state = _uiState.value
        if (state.totalPages <= 0 || currentChapterId.isBlank()) return
        viewModelScope.launch {
            saveReadingProgressUseCase(
                ReadingProgress(
                    contentId = currentComicId,
                    contentType = 1,
                    chapterId = currentChapterId,
                    chapterName = state.chapterName,
                    page = state.currentPage,
                    totalPages = state.totalPages,
                    readTime = System.currentTimeMillis()
                )
            )
        }
    }

    /**
     * On success, danmuList is replaced with the server list; errors keep the old list.
     */
    private fun loadDanmu(comicId: String, chapterId: String) {
        viewModelScope.launch {
            val result = getDanmuListUseCase(comicId, chapterId)
            if (result is Result.Success) {
                _uiState.value = _uiState.value.copy(danmuList = result.data)
            }
        }
    }

    /** 加载评论列表 */
    fun loadComments() {
        // isLoadingComments is cleared on every outcome. On success, a null list becomes empty and
        // commentCount is refreshed as well.
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoadingComments = true)
            try {
                val response = commentApiService.getComicComments(currentComicId, 1)
                if (response.code == 1) {
                    _uiState.value = _uiState.value.copy(
                        comments = response.list ?: emptyList(),
                        commentCount = response.nums,
                        isLoadingComments = false
                    )
                } else {
                    _uiState.value = _uiState.value.copy(isLoadingComments = false)
                }
            } catch (_: Exception) {
                _uiState.value = _uiState.value.copy(isLoadingComments = false)
            }
        }
    }

    /** 发表评论 */
    fun submitComment(content: String) {
        if (content.isBlank()) return
        viewModelScope.launch {
            if (!requireLogin()) {
                _uiState.value = _uiState.value.copy(loginRequired = true)
                return@launch
            }
            try {
                val r = commentApiService.addComment(currentComicId, content)
                if (r.code == 1) {
                    // After a successful post, the list is reloaded from the server rather than
                    // the new comment being inserted locally.
                    loadComments()
                } else {
                    _uiState.value = _uiState.value.copy(toastMessage = "评论失败")
                }
            } catch (_: Exception) {
                _uiState.value = _uiState.value.copy(toastMessage = "评论失败")
            }
        }
    }

    /** 点赞评论 */
    fun likeComment(commentId: String) {
        viewModelScope.launch {
            if (!requireLogin()) {
                _uiState.value = _uiState.value.copy(loginRequired = true)
                return@launch
            }
            try {
                // Only a response code of 1 continues. Any other code, or an exception, ends
                // silently without changing local state.
                if (commentApiService.likeComment(commentId).code != 1) return@launch
            } catch (_: Exception) { return@launch }
            // 更新本地状态
            try {
                val updated = _uiState.value.comments.map {
                    if (it.id == commentId) {
                        val liked = if (it.isLiked == 1) 0 else 1
                        // likeCount is a string. For example, "5" becomes "6" on like and "4" on
                        // unlike, and an unparsable value counts as 0. The local flip happens only
                        // if the request did not throw and returned code 1.
                        val count = (it.likeCount.toIntOrNull() ?: 0) + if (liked == 1) 1 else -1
                        it.copy(isLiked = liked, likeCount = count.toString())
                    } else it
                }
                _uiState.value = _uiState.value.copy(comments = updated)
            } catch (_: Exception) { /* 忽略 */ }
        }
    }

    /** 检查漫画收藏状态 */
    fun checkFavorite() {
        viewModelScope.launch {
            // Uses content type 1, like the progress and unfavorite calls in this class.
            val fav = isFavoriteUseCase(currentComicId, 1)
            _uiState.value = _uiState.value.copy(isFavorite = fav)
        }
    }

    /** 切换收藏 */
    fun toggleFavorite() {
        viewModelScope.launch {
            if (!requireLogin()) {
                _uiState.value = _uiState.value.copy(loginRequired = true)
                return@launch
            }
            if (!_uiState.value.isFavorite) {
                // Favoriting needs the full comic from the detail call. If that call fails or
                // returns no comic, nothing is stored and a failure toast is shown.
                val comic = (comicRepository.getComicDetail(currentComicId) as? Result.Success)?.data?.comic
                if (comic != null) {
                    // Uses the name of the last entry in the chapter list, or an empty string if
                    // the list was never loaded.
                    val lastChapterName = _uiState.value.chapters.lastOrNull()?.name ?: ""
                    favoriteComicUseCase(comic, lastChapterName)
                    _uiState.value = _uiState.value.copy(isFavorite = true, toastMessage = "收藏成功")
                } else {
                    _uiState.value = _uiState.value.copy(toastMessage = "收藏失败")
                }
            } else {
                // Removing a favorite needs only the id and the content type, so no detail call is
                // made.
                unfavoriteUseCase(currentComicId, 1)
                _uiState.value = _uiState.value.copy(isFavorite = false, toastMessage = "已取消收藏")
            }
        }
    }

    /** 下载当前章节 */
    fun downloadCurrentChapter() {
        viewModelScope.launch {
            if (!requireLogin()) {
                _uiState.value = _uiState.value.copy(loginRequired = true)
                return@launch
            }
            val chapters = _uiState.value.chapters
            // Works only when the chapter list is loaded and contains the current chapter id. The
            // download receives a single id-to-name pair.
            val currentChapter = chapters.find { it.id == currentChapterId }
            if (currentChapter != null) {
                downloadManager.downloadChapters(
                    contentId = currentComicId, contentType = 1,
                    contentName = _uiState.value.chapterName,
                    chapters = listOf(currentChapter.id to currentChapter.name)
                )
                _uiState.value = _uiState.value.copy(toastMessage = "已加入下载队列")
            } else {
                _uiState.value = _uiState.value.copy(toastMessage = "章节信息不可用")
            }
        }
    }

    /** Toast 显示后清除消息 */
    fun onToastShown() {
        _uiState.value = _uiState.value.copy(toastMessage = null)
    }

    /**
     * Derives the name and neighbours from list order. For example, with 5 chapters and the
     * current one at index 0, prev is null and next is chapters[1].id. Does nothing when the list
     * is empty or lacks the current id.
     */
    private fun updateChapterNavigation() {
        val state = _uiState.value
        val chapters = state.chapters
        if (chapters.isEmpty()) return
        val idx = chapters.indexOfFirst { it.id == currentChapterId }
        if (idx < 0) return
        _uiState.value = state.copy(
            chapterName = chapters[idx].name,
            prevChapterId = if (idx > 0) chapters[idx - 1].id else null,
            nextChapterId = if (idx < chapters.size - 1) chapters[idx + 1].id else null
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Drops a debounced save that is still waiting out its delay.
        progressSaveJob?.cancel()
    }
}
