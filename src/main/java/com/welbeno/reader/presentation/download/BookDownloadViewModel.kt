/*
 * Drives the chapter-download screen for one book. load checks login, fetches chapters and book
 * detail, then collects the download-task stream to derive per-chapter status sets and an averaged
 * progress into one StateFlow. The selection methods edit the selected ID set and refuse chapters
 * that are already downloaded or in flight; downloadSelected queues the selection through
 * DownloadManager. Pause and resume act on the task snapshot cached by load's collector, so they
 * do nothing until that stream has emitted.
 */
package com.welbeno.reader.presentation.download

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.UserPreferences
import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.domain.model.DownloadStatus
import com.welbeno.reader.domain.model.DownloadTask
import com.welbeno.reader.domain.repository.BookRepository
import com.welbeno.reader.domain.repository.DownloadRepository
import com.welbeno.reader.domain.usecase.book.GetBookChaptersUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class BookDownloadViewModel @Inject constructor(
    private val getBookChaptersUseCase: GetBookChaptersUseCase,
    private val bookRepository: BookRepository,
    private val downloadRepository: DownloadRepository,
    private val downloadManager: DownloadManager,
    private val userPreferences: UserPreferences
) : ViewModel() {

    private val _uiState = MutableStateFlow(BookDownloadUiState())
    val uiState: StateFlow<BookDownloadUiState> = _uiState.asStateFlow()

    private var currentBookId: String = ""
    private var currentCoverUrl = ""
    /**
     * Kept in the order the use case returned; toggleSort always derives the shown list from this,
     * never from the currently displayed order.
     */
    private var allChapters: List<Chapter> = emptyList()
    /**
     * Holds every task from the last emission, for all books; the pause and resume methods filter
     * it by currentBookId.
     */
    private var downloadTasks: List<DownloadTask> = emptyList()

    /**
     * Reads the first value of each preference flow; a uid of "0" counts as logged out, as does a
     * blank uid or token.
     */
    private suspend fun requireLogin(): Boolean {
        val uid = userPreferences.userId.firstOrNull()
        val token = userPreferences.token.firstOrNull()
        return !uid.isNullOrBlank() && uid != "0" && !token.isNullOrBlank()
    }

    fun load(bookId: String) {
        currentBookId = bookId
        viewModelScope.launch {
            if (!requireLogin()) {
                _uiState.value = _uiState.value.copy(needsLogin = true)
                return@launch
            }

            // isLoading is cleared only inside the task collector below, so it stays true until
            // the task stream first emits.
            _uiState.value = _uiState.value.copy(isLoading = true)

            // Load chapters
            val chaptersResult = getBookChaptersUseCase(bookId)
            // A failed result leaves the previous chapters and count in place without any message.
            if (chaptersResult is Result.Success) {
                allChapters = chaptersResult.data
                _uiState.value = _uiState.value.copy(
                    chapters = allChapters,
                    totalChapterCount = allChapters.size
                )
            }

            // Load book detail for cover
            val bookResult = bookRepository.getBookDetail(bookId)
            if (bookResult is Result.Success) {
                val book = bookResult.data.book
                currentCoverUrl = book.cover
                _uiState.value = _uiState.value.copy(bookName = book.name)
            }

            // Watch download tasks
            downloadRepository.getDownloadTasks().collect { tasks ->
                downloadTasks = tasks
                val bookTasks = tasks.filter { it.contentId == bookId }

                val downloaded = bookTasks
                    .filter { it.status == DownloadStatus.COMPLETED }
                    .map { it.chapterId }
                    .toSet()

                // PENDING tasks count as downloading, so selection also locks chapters that are
                // only queued.
                val downloading = bookTasks
                    .filter { it.status == DownloadStatus.DOWNLOADING || it.status == DownloadStatus.PENDING }
                    .map { it.chapterId }
                    .toSet()

                val failed = bookTasks
                    .filter { it.status == DownloadStatus.FAILED }
                    .map { it.chapterId }
                    .toSet()

                val paused = bookTasks
                    .filter { it.status == DownloadStatus.PAUSED }

                val inProgress = bookTasks
                    .filter { it.status == DownloadStatus.DOWNLOADING || it.status == DownloadStatus.PENDING }

                val active = inProgress + paused

                // Integer average over in-progress and paused tasks, e.g. progresses 30, 45 and a
                // paused 100 give 175 / 3 = 58.
                val avgProgress = if (active.isEmpty()) 0
                    else active.sumOf { it.progress } / active.size

                // Any downloading or pending task takes priority over paused ones; the mode is
                // PAUSED only when nothing is running.
                val progressMode = when {
                    inProgress.isNotEmpty() -> DownloadProgressMode.DOWNLOADING
                    paused.isNotEmpty() -> DownloadProgressMode.PAUSED
                    else -> DownloadProgressMode.NONE
                }

                _uiState.value = _uiState.value.copy(
                    downloadedChapterIds = downloaded,
                    downloadingChapterIds = downloading,
                    failedChapterIds = failed,
                    isLoading = false,
                    overallProgress = avgProgress,
                    progressMode = progressMode,
                    activeTaskCount = inProgress.size
                )
            }
        }
    }

    fun toggleSort() {
        // The first call flips the default to descending and shows allChapters reversed; the
        // second restores the original order.
        val newSort = !_uiState.value.sortAscending
        _uiState.value = _uiState.value.copy(
            sortAscending = newSort,
            chapters = if (newSort) allChapters else allChapters.reversed()
        )
    }

    /**
     * Works on the displayed chapters; failed chapters stay selectable so they can be queued
     * again.
     */
    fun selectAll() {
        val downloaded = _uiState.value.downloadedChapterIds
        val downloading = _uiState.value.downloadingChapterIds
        _uiState.value = _uiState.value.copy(
            selectedChapterIds = _uiState.value.chapters
                .filter { it.id !in downloaded && it.id !in downloading }
                .map { it.id }
                .toSet()
        )
    }

    fun clearSelection() {
        _uiState.value = _uiState.value.copy(selectedChapterIds = emptySet())
    }

    fun toggleChapterSelection(chapterId: String) {
        val downloaded = _uiState.value.downloadedChapterIds
        val downloading = _uiState.value.downloadingChapterIds
        // Taps on downloaded or in-flight chapters are ignored, so they can never enter the
        // selection.
        if (chapterId in downloaded || chapterId in downloading) return
        val current = _uiState.value.selectedChapterIds
        _uiState.value = _uiState.value.copy(
            selectedChapterIds = if (chapterId in current) current - chapterId else current + chapterId
        )
    }

    fun downloadSelected() {
        // The selection is read before the coroutine starts; a change during the login check does
        // not alter what gets queued.
        val ids = _uiState.value.selectedChapterIds
        if (ids.isEmpty()) {
            _uiState.value = _uiState.value.copy(toastMessage = "请先选择章节")
            return
        }
        viewModelScope.launch {
            if (!requireLogin()) {
                _uiState.value = _uiState.value.copy(needsLogin = true)
                return@launch
            }
            // Filtering allChapters keeps chapter order rather than tap order and drops IDs that
            // are not in the loaded list.
            val selectedChapters = allChapters.filter { it.id in ids }
            downloadManager.downloadChapters(
                currentBookId,
                2,
                _uiState.value.bookName,
                currentCoverUrl,
                selectedChapters.map { it.id to it.name }
            )
            // Selection is cleared only after downloadChapters returns; the toast reports the
            // count actually sent.
            _uiState.value = _uiState.value.copy(
                selectedChapterIds = emptySet(),
                toastMessage = "已加入下载队列 (${selectedChapters.size}章)"
            )
        }
    }

    fun pauseCurrentDownloads() {
        viewModelScope.launch {
            // Uses the cached snapshot, so tasks added after the last emission are not paused.
            downloadTasks
                .filter {
                    it.contentId == currentBookId &&
                        (it.status == DownloadStatus.DOWNLOADING || it.status == DownloadStatus.PENDING)
                }
                .forEach { downloadManager.pauseDownload(it.taskId) }
        }
    }

    fun resumeCurrentDownloads() {
        viewModelScope.launch {
            downloadTasks
                .filter { it.contentId == currentBookId && it.status == DownloadStatus.PAUSED }
                .forEach { downloadManager.resumeDownload(it.taskId) }
        }
    }

    /**
     * Only runs the callback; queued and running tasks are left as they are.
     */
    fun goBackground(onNavigateBack: () -> Unit) {
        onNavigateBack()
    }

    /**
     * The screen calls this after showing a toast, so the same message is not shown again.
     */
    fun onToastShown() {
        _uiState.value = _uiState.value.copy(toastMessage = null)
    }

    fun onLoginNavigated() {
        _uiState.value = _uiState.value.copy(needsLogin = false)
    }
}
