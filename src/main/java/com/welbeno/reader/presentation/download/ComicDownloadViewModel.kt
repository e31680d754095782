/*
 * Runs the download screen for one comic. load checks login, fetches the chapters and the comic
 * detail, then keeps collecting the repository's task stream for as long as viewModelScope lives.
 * For each emission it turns this comic's tasks into sets of downloaded and downloading chapter
 * ids, an average progress and a mode. Every UI change replaces the single ComicDownloadUiState
 * with a copy. Pause, resume and cancel read the downloadTasks snapshot kept by that collector, so
 * they find no tasks until load has run and the stream has emitted.
 */
package com.welbeno.reader.presentation.download

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.UserPreferences
import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.domain.model.DownloadStatus
import com.welbeno.reader.domain.model.DownloadTask
import com.welbeno.reader.domain.repository.DownloadRepository
import com.welbeno.reader.domain.usecase.comic.GetChaptersUseCase
import com.welbeno.reader.domain.usecase.comic.GetComicDetailUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * 漫画下载管理 ViewModel
 *
 * 支持：多章节多选下载、已下载过滤、排序
 */
@HiltViewModel
class ComicDownloadViewModel @Inject constructor(
    private val getComicDetailUseCase: GetComicDetailUseCase,
    private val getChaptersUseCase: GetChaptersUseCase,
    private val downloadRepository: DownloadRepository,
    private val downloadManager: DownloadManager,
    private val userPreferences: UserPreferences
) : ViewModel() {

    /**
     * Every method does a read-copy-write on _uiState.value, so the screen always receives a whole
     * new state object rather than a partial change.
     */
    private val _uiState = MutableStateFlow(ComicDownloadUiState())
    val uiState: StateFlow<ComicDownloadUiState> = _uiState.asStateFlow()

    /**
     * Set only by load; startDownload and the task filters use it, so before load it is empty and
     * matches no task.
     */
    private var currentComicId = ""

    /**
     * Filled only when the detail call succeeds; otherwise startDownload passes an empty cover
     * URL.
     */
    private var currentCoverUrl = ""

    /** 原始章节列表（用于排序恢复） */
    private var allChapters: List<Chapter> = emptyList()

    /** 下载任务快照，用于暂停、继续和删除时查找当前漫画的任务 */
    private var downloadTasks: List<DownloadTask> = emptyList()

    /**
     * Each call launches a new coroutine whose collect never returns while the stream stays open,
     * so it keeps updating state until the ViewModel is cleared.
     */
    fun load(comicId: String) {
        currentComicId = comicId
        viewModelScope.launch {
            // Without login it only raises needsLogin and stops before anything is fetched, so
            // isLoading is never set in that case.
            if (!requireLogin()) {
                _uiState.value = _uiState.value.copy(needsLogin = true)
                return@launch
            }

            _uiState.value = _uiState.value.copy(isLoading = true)
            val result = getChaptersUseCase(comicId)
            // A failed chapter fetch is not reported; the previous chapter lists stay and
            // isLoading stays true until the first task emission.
            if (result is Result.Success) {
                allChapters = result.data
                _uiState.value = _uiState.value.copy(chapters = result.data, totalChapterCount = result.data.size)
            }

            getComicDetailUseCase(comicId).let {
                if (it is Result.Success) {
                    val comic = it.data.comic
                    currentCoverUrl = comic.cover
                    // updateTime is read as seconds and multiplied by 1000 for Date, then
                    // formatted in the device's default locale and time zone.
                    val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        .format(Date(comic.updateTime * 1000L))
                    _uiState.value = _uiState.value.copy(comicName = comic.name, updateDate = date)
                }
            }

            downloadRepository.getDownloadTasks().collect { tasks ->
                downloadTasks = tasks

                // Tasks for other comics are left out of the UI here, but downloadTasks still
                // holds them.
                val tasksForComic = tasks.filter { task -> task.contentId == comicId }
                val downloadedIds = tasksForComic
                    .filter { task -> task.status == DownloadStatus.COMPLETED }
                    .map { task -> task.chapterId }
                    .toSet()
                val downloadingIds = tasksForComic
                    .filter { task -> task.status == DownloadStatus.DOWNLOADING || task.status == DownloadStatus.PENDING }
                    .map { task -> task.chapterId }
                    .toSet()

                val pausedTasks = tasksForComic.filter { task -> task.status == DownloadStatus.PAUSED }
                val activeTasks = tasksForComic.filter { task ->
                    task.status == DownloadStatus.DOWNLOADING || task.status == DownloadStatus.PENDING
                }
                val currentDownloadTasks = activeTasks + pausedTasks
                // Integer average over active and paused tasks, truncated: progresses 100, 50 and
                // 0 give 150 / 3 = 50, and 99 and 100 give 199 / 2 = 99.
                val averageProgress = if (currentDownloadTasks.isEmpty()) {
                    0
                } else {
                    currentDownloadTasks.sumOf { task -> task.progress } / currentDownloadTasks.size
                }
                // Active tasks take priority: one downloading task plus two paused ones gives
                // DOWNLOADING; only when none are active does PAUSED apply.
                val progressMode = when {
                    activeTasks.isNotEmpty() -> DownloadProgressMode.DOWNLOADING
                    pausedTasks.isNotEmpty() -> DownloadProgressMode.PAUSED
                    else -> DownloadProgressMode.NONE
                }

                // This is the only place isLoading is cleared, so loading ends on the first
                // emission of the task stream.
                _uiState.value = _uiState.value.copy(
                    downloadedChapterIds = downloadedIds,
                    downloadingChapterIds = downloadingIds,
                    isLoading = false,
                    overallProgress = averageProgress,
                    progressMode = progressMode,
                    activeTaskCount = activeTasks.size
                )
            }
        }
    }

    /** 切换章节选中状态 */
    fun toggleChapterSelection(chapterId: String) {
        val current = _uiState.value
        // 已下载或下载中的章节不可选
        if (chapterId in current.downloadedChapterIds || chapterId in current.downloadingChapterIds) return

        // Tapping a selected id removes it and tapping an unselected id adds it.
        val newSet = current.selectedChapterIds.toMutableSet()
        if (newSet.contains(chapterId)) newSet.remove(chapterId) else newSet.add(chapterId)
        _uiState.value = current.copy(selectedChapterIds = newSet)
    }

    /** 全选（排除已下载和下载中的章节） */
    fun selectAll() {
        val current = _uiState.value
        val excluded = current.downloadedChapterIds + current.downloadingChapterIds
        // Selects from the displayed chapters, not allChapters. When only downloaded chapters are
        // shown, nearly all of them are excluded.
        val selectableIds = current.chapters
            .filter { chapter -> chapter.id !in excluded }
            .map { chapter -> chapter.id }
        _uiState.value = current.copy(selectedChapterIds = selectableIds.toSet())
    }

    /** 排序切换 */
    fun toggleSort() {
        // allChapters in source order counts as ascending, and descending is its reversal. The
        // downloaded filter uses the ids known at this moment, so the list is a snapshot.
        val ascending = !_uiState.value.sortAscending
        val sorted = if (ascending) allChapters else allChapters.reversed()
        val current = _uiState.value
        val shown = if (current.showOnlyDownloaded) {
            sorted.filter { it.id in current.downloadedChapterIds }
        } else {
            sorted
        }
        _uiState.value = current.copy(sortAscending = ascending, chapters = shown)
    }

    /** 一键下载选中章节 */
    fun downloadSelected() {
        // The selection is read before the launch, so changes made while the login check runs
        // don't affect this batch.
        val selected = _uiState.value.selectedChapterIds
        if (selected.isEmpty()) {
            _uiState.value = _uiState.value.copy(toastMessage = "请先选择章节")
            return
        }
        viewModelScope.launch {
            if (!requireLogin()) {
                _uiState.value = _uiState.value.copy(needsLogin = true)
                return@launch
            }

            // Filtering allChapters keeps source order whatever the display sort is. Ids that are
            // no longer in allChapters are dropped, so the toast counts only chapters that were
            // actually sent.
            val toDownload = allChapters.filter { it.id in selected }
            startDownload(toDownload)
            _uiState.value = _uiState.value.copy(
                selectedChapterIds = emptySet(),
                toastMessage = "已加入下载队列 (${toDownload.size}章)"
            )
        }
    }

    /** 点击单个章节直接加入下载队列 */
    fun downloadChapter(chapter: Chapter) {
        viewModelScope.launch {
            if (!requireLogin()) {
                _uiState.value = _uiState.value.copy(needsLogin = true)
                return@launch
            }
            // Unlike selection, this path does not skip chapters that are already downloaded or
            // downloading.
            startDownload(listOf(chapter))
            _uiState.value = _uiState.value.copy(toastMessage = "已加入下载队列 (1章)")
        }
    }

    /** 暂停当前漫画的所有下载任务 */
    fun pauseCurrentDownloads() {
        viewModelScope.launch {
            // Uses the last snapshot from load's collector; if nothing has been emitted yet, the
            // list is empty and nothing is paused.
            val tasks = downloadTasks.filter { task ->
                task.contentId == currentComicId &&
                    (task.status == DownloadStatus.DOWNLOADING || task.status == DownloadStatus.PENDING)
            }
            tasks.forEach { task -> downloadManager.pauseDownload(task.taskId) }
        }
    }

    /** 继续当前漫画的所有暂停下载任务 */
    fun resumeCurrentDownloads() {
        viewModelScope.launch {
            val tasks = downloadTasks.filter { task ->
                task.contentId == currentComicId && task.status == DownloadStatus.PAUSED
            }
            tasks.forEach { task -> downloadManager.resumeDownload(task.taskId) }
        }
    }

    /** 取消当前漫画中选中章节的下载任务 */
    fun deleteSelected() {
        val selected = _uiState.value.selectedChapterIds
        if (selected.isEmpty()) return
        viewModelScope.launch {
            // The deleted count comes from matching tasks, so selected chapters with no task are
            // not counted and the toast can report 0.
            val tasks = downloadTasks.filter { task ->
                task.chapterId in selected && task.contentId == currentComicId
            }
            tasks.forEach { task -> downloadManager.cancelDownload(task.taskId) }

            _uiState.value = _uiState.value.copy(
                selectedChapterIds = emptySet(),
                toastMessage = "已删除 ${tasks.size} 个章节的缓存"
            )
        }
    }

    /** 清除选中状态 */
    fun clearSelection() {
        _uiState.value = _uiState.value.copy(selectedChapterIds = emptySet())
    }

    /** 返回上一页，下载任务不受影响 */
    fun goBackground(onNavigateBack: () -> Unit) {
        onNavigateBack()
    }

    /** 显示已下载（过滤切换） */
    fun toggleShowOnlyDownloaded() {
        val current = _uiState.value
        val showOnly = !current.showOnlyDownloaded
        // Same rebuild as toggleSort with the roles swapped: it keeps the current sort and flips
        // the filter.
        val sorted = if (current.sortAscending) allChapters else allChapters.reversed()
        val filtered = if (showOnly) {
            sorted.filter { it.id in current.downloadedChapterIds }
        } else {
            sorted
        }
        _uiState.value = current.copy(showOnlyDownloaded = showOnly, chapters = filtered)
    }

    /** 登录跳转已处理，重置登录标记 */
    fun onLoginNavigated() {
        _uiState.value = _uiState.value.copy(needsLogin = false)
    }

    /** Toast 已展示，清除提示 */
    fun onToastShown() {
        _uiState.value = _uiState.value.copy(toastMessage = null)
    }

    private suspend fun requireLogin(): Boolean {
        // firstOrNull takes the first emitted value; a flow that completes without a value gives
        // null, which fails the check.
        val userId = userPreferences.userId.firstOrNull()
        val token = userPreferences.token.firstOrNull()
        // Logged in means a non-blank userId other than "0" and a non-blank token.
        return !userId.isNullOrBlank() && userId != "0" && !token.isNullOrBlank()
    }

    private fun startDownload(chapters: List<Chapter>) {
        // Chapters are passed as id-to-name pairs; comicName is whatever the state holds, so it
        // keeps its default if the detail call failed.
        downloadManager.downloadChapters(
            contentId = currentComicId,
            contentType = 1,
            contentName = _uiState.value.comicName,
            coverUrl = currentCoverUrl,
            chapters = chapters.map { it.id to it.name }
        )
    }
}
