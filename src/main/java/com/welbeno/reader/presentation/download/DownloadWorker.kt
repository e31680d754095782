/*
 * Downloads one chapter for offline reading as a WorkManager coroutine worker, either comic images
 * or novel text, and reports status and progress through DownloadRepository. doWork reads the ids
 * from input data, marks the task DOWNLOADING, and then calls the comic or novel routine. The
 * Boolean result from that routine leads to one of three outcomes: COMPLETED with a notification,
 * PENDING with a retry, or FAILED. Comic images are saved as
 * files/comics/<comicId>/<chapterId>/<index>.<ext>, and images already saved are skipped when the
 * work is retried. Novel text is saved as files/books/<chapterId>.txt.
 */
package com.welbeno.reader.presentation.download

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.welbeno.reader.core.di.ApiOkHttpClient
import com.welbeno.reader.core.network.DomainManager
import com.welbeno.reader.domain.model.DownloadStatus
import com.welbeno.reader.domain.repository.BookRepository
import com.welbeno.reader.domain.repository.ComicRepository
import com.welbeno.reader.domain.repository.DownloadRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 下载工作器
 * 在后台执行漫画章节图片与小说章节内容下载
 */
@HiltWorker
class DownloadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val downloadRepository: DownloadRepository,
    private val comicRepository: ComicRepository,
    private val bookRepository: BookRepository,
    @ApiOkHttpClient private val okHttpClient: OkHttpClient,
    private val domainManager: DomainManager
) : CoroutineWorker(context, params) {

    /**
     * Input data keys; task and chapter ids are required, while content id and content type may be
     * omitted.
     */
    companion object {
        const val KEY_TASK_ID = "task_id"
        const val KEY_CHAPTER_ID = "chapter_id"
        const val KEY_CONTENT_ID = "content_id"
        const val KEY_CONTENT_TYPE = "content_type"

        private const val NOTIFICATION_CHANNEL_ID = "download_channel"
    }

    /**
     * Runs on the IO dispatcher because the network calls and file writes below block the thread.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // A missing task or chapter id fails at once without writing any task status.
        val taskId = inputData.getString(KEY_TASK_ID) ?: return@withContext Result.failure()
        val chapterId = inputData.getString(KEY_CHAPTER_ID) ?: return@withContext Result.failure()
        val contentId = inputData.getString(KEY_CONTENT_ID) ?: ""
        // A missing content type defaults to 1, which selects the comic path; any other value
        // selects the novel path.
        val contentType = inputData.getInt(KEY_CONTENT_TYPE, 1)

        try {
            // 更新状态为下载中
            downloadRepository.updateTaskStatus(taskId, DownloadStatus.DOWNLOADING)

            // 根据内容类型下载
            val success = if (contentType == 1) {
                // 漫画章节
                downloadComicChapter(taskId, contentId, chapterId)
            } else {
                // 小说章节
                downloadBookChapter(taskId, contentId, chapterId)
            }

            if (success) {
                downloadRepository.updateTaskStatus(taskId, DownloadStatus.COMPLETED)
                showCompletionNotification(chapterId)
                Result.success()
            } else {
                // runAttemptCount is 0 on the first run, so runs 0 to 2 reset the task to PENDING
                // and retry, and the fourth run (count 3) marks it FAILED.
                if (runAttemptCount < 3) {
                    downloadRepository.updateTaskStatus(taskId, DownloadStatus.PENDING)
                    Result.retry()
                } else {
                    downloadRepository.updateTaskStatus(taskId, DownloadStatus.FAILED)
                    Result.failure()
                }
            }
        } catch (e: Exception) {
            // Any thrown exception follows the same limit, but the status is not reset to PENDING
            // here, so it keeps its last written value until the final attempt.
            if (runAttemptCount < 3) {
                Result.retry()
            } else {
                downloadRepository.updateTaskStatus(taskId, DownloadStatus.FAILED)
                Result.failure()
            }
        }
    }

    /**
     * 下载漫画章节图片
     */
    private suspend fun downloadComicChapter(taskId: String, comicId: String, chapterId: String): Boolean {
        // Only a Success result starts downloading; any other result returns false and leaves the
        // retry decision to doWork.
        return when (val result = comicRepository.getChapterImages(comicId, chapterId)) {
            is com.welbeno.reader.core.network.Result.Success -> {
                val images = result.data
                // An empty image list counts as a failed download.
                if (images.isEmpty()) return false

                // processedCount counts images that are on disk after this pass, and the chapter
                // succeeds only if it equals images.size; downloadedSize sums their bytes,
                // including files kept from earlier runs.
                var processedCount = 0
                var downloadedSize = 0L

                // 创建本地存储目录
                val comicDir = File(applicationContext.filesDir, "comics/$comicId/$chapterId")
                comicDir.mkdirs()

                // 下载每张图片
                images.forEachIndexed { index, imageUrl ->
                    try {
                        // 从 URL 获取文件扩展名
                        val extension = imageUrl.substringAfterLast('.').substringBefore('?').lowercase()
                        val imageFormat = if (extension in listOf("jpg", "jpeg", "png", "webp", "gif")) {
                            extension
                        } else {
                            "jpg" // 默认扩展名
                        }

                        // Naming files by list index maps each image to the same file on every run
                        // and keeps the chapter's page order.
                        val imageFile = File(comicDir, "$index.$imageFormat")

                        // 跳过已下载的文件
                        if (imageFile.exists()) {
                            // An existing file counts as processed without a network request.
                            downloadedSize += imageFile.length()
                        } else {
                            // 拼接完整 URL（相对路径需要添加资源 base URL）
                            val fullUrl = if (imageUrl.startsWith("/") && !imageUrl.startsWith("//")) {
                                val baseUrl = domainManager.getResourceBaseUrl()
                                "$baseUrl$imageUrl"
                            } else {
                                imageUrl
                            }

                            // 使用 OkHttp 下载图片
                            val request = Request.Builder()
                                .url(fullUrl)
                                .build()

                            okHttpClient.newCall(request).execute().use { response ->
                                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                                // The body is copied into a .part file and renamed only when
                                // complete, so the exists check above never mistakes a truncated
                                // image for a finished one.
                                val partFile = File(comicDir, "$index.$imageFormat.part")
                                response.body?.byteStream()?.use { input ->
                                    FileOutputStream(partFile).use { output ->
                                        input.copyTo(output)
                                    }
                                }
                                // If the body is null, no .part file is written, the rename fails,
                                // and the image is left unprocessed.
                                if (!partFile.renameTo(imageFile)) throw IOException("Image not saved")
                                downloadedSize += imageFile.length()
                            }
                        }

                        // 更新进度
                        processedCount++
                        val progress = (processedCount * 100 / images.size)
                        // Progress is an integer percent of processed images, for example 3 of 8
                        // gives 300 / 8 = 37.
                        downloadRepository.updateTaskProgressWithSize(taskId, progress, downloadedSize)

                    } catch (e: Exception) {
                        // Cancellation is rethrown so stopping the work is not swallowed; other
                        // errors skip this image and leave processedCount short.
                        if (e is CancellationException) throw e
                        // 单张图片下载失败时继续下载其他图片
                    }
                }

                // 所有图片都处理完成才视为成功
                processedCount == images.size
            }
            else -> false
        }
    }

    /**
     * 下载小说章节内容
     */
    private suspend fun downloadBookChapter(taskId: String, bookId: String, chapterId: String): Boolean {
        return when (val result = bookRepository.getChapterContent(bookId, chapterId)) {
            is com.welbeno.reader.core.network.Result.Success -> {
                val content = result.data.content

                // 保存到本地存储
                val bookFile = File(applicationContext.filesDir, "books/$chapterId.txt")
                bookFile.parentFile?.mkdirs()
                // writeText replaces any earlier file for this chapter and writes UTF-8.
                bookFile.writeText(content)

                val totalSize = bookFile.length()

                // Novel progress jumps straight to 100 with the file size in bytes.
                downloadRepository.updateTaskProgressWithSize(taskId, 100, totalSize)

                true
            }
            else -> false
        }
    }

    /**
     * 显示完成通知
     */
    private fun showCompletionNotification(chapterId: String) {
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // 创建通知渠道（Android 8.0+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating the channel on every call is allowed; an existing channel with the same id
            // is kept.
            val channel = android.app.NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                "下载通知",
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = "显示下载完成通知"
            }
            notificationManager.createNotificationChannel(channel)
        }

        val notification = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle("下载完成")
            .setContentText("章节 $chapterId 已下载完成")
            .setAutoCancel(true)
            .build()

        // Using the chapter id's hash as the notification id means a repeat completion of the same
        // chapter replaces its earlier notification.
        notificationManager.notify(chapterId.hashCode(), notification)
    }
}
