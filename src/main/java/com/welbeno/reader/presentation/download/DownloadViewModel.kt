/*
 * Turns a stream of per-chapter download tasks into a per-content screen state and forwards bulk
 * pause, resume and cancel requests to the download manager. Collection starts in init, and each
 * emission replaces only the list and storage total, so edit mode and selection survive updates.
 * deleteSelected reads the current selection, cancels each content's downloads, then leaves edit
 * mode and clears the selection.
 */
package com.welbeno.reader.presentation.download

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.domain.model.DownloadStatus
import com.welbeno.reader.domain.model.DownloadTask
import com.welbeno.reader.domain.usecase.download.GetDownloadTasksUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DownloadViewModel @Inject constructor(
    private val getDownloadTasksUseCase: GetDownloadTasksUseCase,
    private val downloadManager: DownloadManager
) : ViewModel() {

    /**
     * Every writer copies the current value, so fields it does not set are kept.
     */
    private val _uiState = MutableStateFlow(DownloadUiState())
    val uiState: StateFlow<DownloadUiState> = _uiState.asStateFlow()

    init {
        observeDownloads()
    }

    private fun observeDownloads() {
        viewModelScope.launch {
            getDownloadTasksUseCase().collect { tasks: List<DownloadTask> ->
                val totalSize = tasks.sumOf { it.downloadedSize }
                val summaries = groupTasksByContent(tasks)
                _uiState.value = _uiState.value.copy(
                    contentList = summaries,
                    totalStorageUsed = totalSize
                )
            }
        }
    }

    private fun groupTasksByContent(tasks: List<DownloadTask>): List<DownloadContentSummary> {
        // Groups come from groupBy, so none is empty and first() and maxOf cannot throw. Name,
        // type and cover come from the group's first task. Example: three tasks for one content,
        // one COMPLETED, one PENDING and one FAILED, give totalChapters 3, completedChapters 1,
        // downloadingCount 1 and failedCount 1.
        return tasks
            .groupBy { it.contentId }
            .map { (contentId, contentTasks) ->
                val first = contentTasks.first()
                DownloadContentSummary(
                    contentId = contentId,
                    contentName = first.contentName,
                    contentType = first.contentType,
                    coverUrl = first.coverUrl,
                    totalChapters = contentTasks.size,
                    completedChapters = contentTasks.count { it.status == DownloadStatus.COMPLETED },
                    downloadingCount = contentTasks.count {
                        // Queued tasks count as downloading.
                        it.status == DownloadStatus.DOWNLOADING || it.status == DownloadStatus.PENDING
                    },
                    failedCount = contentTasks.count { it.status == DownloadStatus.FAILED },
                    totalSize = contentTasks.sumOf { it.downloadedSize },
                    latestUpdateTime = contentTasks.maxOf { it.updateTime }
                )
            }
            .sortedByDescending { it.latestUpdateTime }
    }

    fun pauseAll() {
        downloadManager.pauseAll()
    }

    fun resumeAll() {
        downloadManager.resumeAll()
    }

    fun deleteSelected() {
        // The selection is read before the coroutine starts, so ids selected afterwards are not
        // cancelled here.
        val selectedIds = _uiState.value.selectedContentIds
        if (selectedIds.isEmpty()) return

        viewModelScope.launch {
            selectedIds.forEach { contentId ->
                downloadManager.cancelAllForContent(contentId)
            }
            // Runs only after the loop over every selected id has finished.
            _uiState.value = _uiState.value.copy(isEditing = false, selectedContentIds = emptySet())
        }
    }

    fun toggleContentSelection(contentId: String) {
        val current = _uiState.value.selectedContentIds
        _uiState.value = _uiState.value.copy(
            selectedContentIds = if (contentId in current) {
                current - contentId
            } else {
                current + contentId
            }
        )
    }

    fun toggleEditing() {
        // Both fields read the old isEditing, so leaving edit mode clears the selection and
        // entering it keeps the selection.
        _uiState.value = _uiState.value.copy(
            isEditing = !_uiState.value.isEditing,
            selectedContentIds = if (_uiState.value.isEditing) emptySet() else _uiState.value.selectedContentIds
        )
    }
}
