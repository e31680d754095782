/*
 * Turns chapter download requests into stored task records and one-time WorkManager jobs, and lets
 * callers pause, resume or cancel them. Each task id is used as the database key, the unique work
 * name and the work tag, so work cancelled by task id always matches the record whose status
 * changes. Repository writes run on a background coroutine scope. Only single-task pause and
 * resume share a mutex. Bulk operations read one snapshot from the repository flow instead of
 * observing it.
 */
package com.welbeno.reader.presentation.download

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.welbeno.reader.domain.model.DownloadStatus
import com.welbeno.reader.domain.model.DownloadTask
import com.welbeno.reader.domain.repository.DownloadRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class DownloadManager @Inject constructor(
    private val downloadRepository: DownloadRepository,
    private val workManager: WorkManager,
    @ApplicationContext private val context: Context
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and every later launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Pause and resume status writes take this lock in call order.
    private val statusMutex = Mutex()

    val downloadTasks: Flow<List<DownloadTask>>
        get() = downloadRepository.getDownloadTasks()

    fun downloadChapters(
        contentId: String,
        contentType: Int,
        contentName: String,
        coverUrl: String = "",
        chapters: List<Pair<String, String>> // (chapterId, chapterName)
    ) {
        // Chapters are stored and enqueued one at a time in list order, and an empty list does
        // nothing. Each chapter gets a fresh random id, so asking for the same chapter twice
        // creates two tasks.
        scope.launch {
            for ((chapterId, chapterName) in chapters) {
                val taskId = UUID.randomUUID().toString()
                val task = DownloadTask(
                    taskId = taskId,
                    contentId = contentId,
                    contentType = contentType,
                    contentName = contentName,
                    coverUrl = coverUrl,
                    chapterId = chapterId,
                    chapterName = chapterName,
                    status = DownloadStatus.PENDING,
                    0,
                    0L,
                    0L,
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    ""
                )
                // The record is written before the work is enqueued, so a row already exists for
                // the id that the work carries.
                downloadRepository.createDownloadTask(task)
                enqueueDownloadWork(taskId, contentId, chapterId, contentType)
            }
        }
    }

    private fun enqueueDownloadWork(
        taskId: String,
        contentId: String,
        chapterId: String,
        contentType: Int
    ) {
        val inputData = workDataOf(
            "task_id" to taskId,
            "content_id" to contentId,
            "chapter_id" to chapterId,
            "content_type" to contentType
        )

        // The job waits until a network connection is available.
        val workRequest = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setInputData(inputData)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .addTag(taskId)
            .build()

        // KEEP drops this request while unfinished work with the same name exists, so
        // re-enqueueing an active task does not queue a second job.
        workManager.enqueueUniqueWork(
            taskId,
            ExistingWorkPolicy.KEEP,
            workRequest
        )
    }

    fun pauseDownload(taskId: String) {
        // Cancellation is requested synchronously, before the status write is even launched.
        workManager.cancelUniqueWork(taskId)
        // UNDISPATCHED runs the coroutine on the caller's thread up to its first suspension. Lock
        // attempts therefore start in call order, so a pause followed by a resume writes PAUSED
        // and then PENDING.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            statusMutex.withLock {
                downloadRepository.updateTaskStatus(taskId, DownloadStatus.PAUSED)
            }
        }
    }

    fun resumeDownload(taskId: String) {
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            statusMutex.withLock {
                // An unknown id ends the coroutine with nothing changed, and withLock still
                // releases the lock.
                val task = downloadRepository.getTask(taskId) ?: return@launch
                downloadRepository.updateTaskStatus(taskId, DownloadStatus.PENDING)
                enqueueDownloadWork(taskId, task.contentId, task.chapterId, task.contentType)
            }
        }
    }

    fun cancelDownload(taskId: String) {
        // The delete runs outside the mutex, so it is not ordered against pending pause or resume
        // writes.
        workManager.cancelUniqueWork(taskId)
        scope.launch {
            downloadRepository.deleteTask(taskId)
        }
    }

    fun pauseAll() {
        // This cancels every WorkManager job in the app, not only download jobs.
        workManager.cancelAllWork()
        scope.launch {
            // first() takes one snapshot, so tasks added afterwards are not paused. Tasks in other
            // statuses are left unchanged.
            downloadRepository.getDownloadTasks().first().forEach { task ->
                if (task.status == DownloadStatus.DOWNLOADING || task.status == DownloadStatus.PENDING) {
                    downloadRepository.updateTaskStatus(task.taskId, DownloadStatus.PAUSED)
                }
            }
        }
    }

    fun resumeAll() {
        scope.launch {
            // Only PAUSED tasks are set back to PENDING and re-enqueued.
            downloadRepository.getDownloadTasks().first().forEach { task ->
                if (task.status == DownloadStatus.PAUSED) {
                    downloadRepository.updateTaskStatus(task.taskId, DownloadStatus.PENDING)
                    enqueueDownloadWork(task.taskId, task.contentId, task.chapterId, task.contentType)
                }
            }
        }
    }

    fun cancelAllForContent(contentId: String) {
        scope.launch {
            // Tasks for other content are untouched, and if no task matches, nothing happens.
            downloadRepository.getDownloadTasks().first()
                .filter { it.contentId == contentId }
                .forEach { task ->
                    workManager.cancelUniqueWork(task.taskId)
                    downloadRepository.deleteTask(task.taskId)
                }
        }
    }
}
