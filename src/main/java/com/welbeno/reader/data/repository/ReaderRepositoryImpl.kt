/*
 * Serves reading data by combining a local progress table, a chapter text cache, image files in
 * app storage and a remote reading API. The server's reading history is fetched first, and each
 * entry then takes its page or chapter from the local progress record when one exists. On the
 * first page, type 3 records that exist only locally are merged in and everything is ordered by
 * read time. Progress reads prefer the local record and otherwise search the server's first
 * history page. Saves write the local record as unsynced first, then call the matching endpoint
 * and mark it synced only on success; syncReadingProgress retries unsynced records the same way.
 */
package com.welbeno.reader.data.repository

import android.content.Context
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.safeRawApiCall
import com.welbeno.reader.data.local.dao.ChapterCacheDao
import com.welbeno.reader.data.local.dao.ReadingRecordDao
import com.welbeno.reader.data.local.entity.ReadingRecordEntity
import com.welbeno.reader.data.mapper.toDomain
import com.welbeno.reader.data.remote.api.ReadingApiService
import com.welbeno.reader.domain.model.ReadingProgress
import com.welbeno.reader.domain.model.ReadingRecord
import com.welbeno.reader.domain.repository.ReaderRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance; it keeps no mutable state of its own, so all state lives in the DAOs and
 * the file system.
 */
@Singleton
class ReaderRepositoryImpl @Inject constructor(
    private val readingApi: ReadingApiService,
    private val readingRecordDao: ReadingRecordDao,
    private val chapterCacheDao: ChapterCacheDao,
    @ApplicationContext private val context: Context,
) : ReaderRepository {

    override suspend fun getLocalChapterContent(chapterId: String): String? {
        // A cached row that is not marked downloaded gives null, exactly as a missing row does.
        return chapterCacheDao.getByChapterId(chapterId)?.takeIf { it.isDownloaded }?.content
    }

    override fun getLocalChapterImages(chapterId: String, contentId: String): List<String> {
        // Images are expected under filesDir/comics/<contentId>/<chapterId>; without the comics
        // root there is nothing to search.
        val comicDir = File(context.filesDir, "comics")
        if (!comicDir.exists()) return emptyList()
        
        // 如果知道 contentId，直接定位漫画目录，提高效率
        // 否则遍历搜索
        var chapterDir: File?
        if (contentId.isNotEmpty()) {
            chapterDir = File(comicDir, "$contentId/$chapterId")
        } else {
            // Without a contentId, each content folder is tried in listFiles order, and the first
            // one with a chapterId subdirectory wins, so a chapter id shared by two contents
            // resolves to whichever folder is listed first.
            chapterDir = comicDir.listFiles()?.firstNotNullOfOrNull { dir ->
                File(dir, chapterId).takeIf { it.exists() && it.isDirectory }
            }
        }
        
        if (chapterDir == null || !chapterDir.exists() || !chapterDir.isDirectory) return emptyList()
        
        // The extension match is case-sensitive, so "PAGE.JPG" is skipped. Names sort numerically:
        // 10.jpg, 2.png, 1.webp give 1, 2, 10. Non-numeric names count as 0 and sort first,
        // keeping their listing order because the sort is stable.
        return chapterDir.listFiles()
            ?.filter { it.isFile && it.extension in listOf("jpg", "jpeg", "png", "webp") }
            ?.sortedBy { it.nameWithoutExtension.toIntOrNull() ?: 0 }
            ?.map { it.absolutePath }
            ?: emptyList()
    }

    override suspend fun getReadingHistory(page: Int): Result<List<ReadingRecord>> {
        // Errors and Loading from the server call are returned unchanged, and no local data is
        // read for them.
        val result = safeRawApiCall { readingApi.getComicReadingHistory(page) }
        return when (result) {
            is Result.Success -> {
                // 对于每条记录，检查本地进度是否更新
                val records = (result.data.list ?: emptyList()).map { it.toDomain() }.map { record ->
                    val type = if (record.contentType > 0) record.contentType else 1
                    // A server contentType of 0 or less is treated as 1, both for this lookup and
                    // in the returned record, so the lookup uses the same type key that
                    // saveReadingProgress writes.
                    val localProgress = readingRecordDao.getByContent(record.contentId, type)
                    
                    if (localProgress != null) {
                        when {
                            // Same chapter with a local page: keep the server chapter and take the
                            // local page, e.g. server chapter 12 page 0 and local chapter 12 page
                            // 7 give chapter 12 page 7.
                            localProgress.chapterId == record.chapterId && localProgress.page > 0 -> {
                                // 同一章节且本地有页码，使用本地页码
                                record.copy(contentType = type, page = localProgress.page)
                            }
                            // Different chapter, server page 0 and a local page: the local
                            // position replaces the server's, e.g. server chapter 12 page 0 and
                            // local chapter 13 page 4 give chapter 13 page 4. If the server page
                            // is above 0, the else branch keeps the server data.
                            record.page == 0 && localProgress.page > 0 -> {
                                // 服务器返回0页但本地有进度，使用本地进度
                                val chapterName = if (localProgress.chapterName.isNotEmpty()) {
                                    // An empty local name falls back to the server's name, which
                                    // may belong to a different chapter.
                                    localProgress.chapterName
                                } else {
                                    record.chapterName
                                }
                                record.copy(
                                    contentType = type,
                                    chapterId = localProgress.chapterId,
                                    chapterName = chapterName,
                                    page = localProgress.page
                                )
                            }
                            else -> {
                                record.copy(contentType = type)
                            }
                        }
                    } else {
                        // 本地没有进度，使用服务器数据
                        record.copy(contentType = type)
                    }
                }
                
                // 仅第一页时合并本地记录
                val finalRecords = if (page <= 1) {
                    // Any page value of 1 or less, including 0 or a negative number, counts as the
                    // first page here.
                    val localRecords = readingRecordDao.getAllOnce()
                    
                    // Type 3 records come only from local storage, so they are added on the first
                    // page alone. Otherwise they would repeat on every page. They get page 0 and
                    // an empty latestChapterName.
                    val localOnlyRecords = localRecords
                        .filter { it.contentType == 3 }
                        .map { record ->
                            ReadingRecord(
                                contentId = record.contentId,
                                contentType = 3,
                                contentName = record.contentName,
                                cover = record.cover,
                                chapterId = record.chapterId,
                                chapterName = record.chapterName,
                                latestChapterName = "",
                                page = 0,
                                readTime = record.readTime
                            )
                        }
                    
                    (records + localOnlyRecords).sortedByDescending { it.readTime }
                } else {
                    // Later pages keep the server's order and are not re-sorted by readTime.
                    records
                }
                
                Result.Success(finalRecords)
            }
            is Result.Error -> result
            is Result.Loading -> result
        }
    }

    override suspend fun getReadingProgress(contentId: String, contentType: Int): Result<ReadingProgress?> {
        // Any local record wins, synced or not, and the server is not consulted.
        val localRecord = readingRecordDao.getByContent(contentId, contentType)
        if (localRecord != null) {
            return Result.Success(
                ReadingProgress(
                    contentId = localRecord.contentId,
                    contentType = localRecord.contentType,
                    chapterId = localRecord.chapterId,
                    chapterName = localRecord.chapterName,
                    page = localRecord.page,
                    totalPages = localRecord.totalPages,
                    readTime = localRecord.readTime
                )
            )
        }
        
        // 如果本地没有记录，尝试从服务器获取
        val result = safeRawApiCall { readingApi.getComicReadingHistory(1) }
        return when (result) {
            is Result.Success -> {
                // Only the first server history page is searched, so content further back gives
                // Success(null). The contentType argument plays no part in the match.
                val record = result.data.list?.find { it.contentId == contentId }
                Result.Success(
                    record?.let {
                        // The server history gives no page count, so the result has contentType,
                        // page and totalPages all set to 0.
                        ReadingProgress(
                            contentId = it.contentId,
                            contentType = 0,
                            chapterId = it.chapterId,
                            chapterName = it.chapterName,
                            page = 0,
                            totalPages = 0,
                            readTime = it.readTime
                        )
                    }
                )
            }
            is Result.Error -> result
            is Result.Loading -> result
        }
    }

    override suspend fun saveReadingProgress(progress: ReadingProgress): Result<Unit> {
        return try {
            // 保存到本地
            val entity = ReadingRecordEntity(
                id = "${progress.contentId}_${progress.contentType}",
                contentId = progress.contentId,
                contentType = progress.contentType,
                chapterId = progress.chapterId,
                chapterName = progress.chapterName,
                page = progress.page,
                totalPages = progress.totalPages,
                readTime = progress.readTime,
                isSynced = false
            )
            // The id "<contentId>_<contentType>" repeats for every save of the same content and
            // type. The local write comes before the network call, so the progress is kept even
            // when the call fails.
            readingRecordDao.insert(entity)
            
            // 尝试同步到服务器
            val result = when (progress.contentType) {
                // Only type 1 uses the comic endpoint. Every other type goes to the book endpoint,
                // which receives page as pid. Non-numeric ids are sent as 0.
                1 -> safeRawApiCall {
                    readingApi.saveComicReadingProgress(
                        comicId = progress.contentId.toIntOrNull() ?: 0,
                        chapterId = progress.chapterId.toIntOrNull() ?: 0,
                        page = progress.page
                    )
                }
                else -> safeRawApiCall {
                    readingApi.saveBookReadingProgress(
                        bookId = progress.contentId.toIntOrNull() ?: 0,
                        chapterId = progress.chapterId.toIntOrNull() ?: 0,
                        page = progress.page
                    )
                }
            }
            
            // 标记为已同步
            if (result is Result.Success) {
                // A failed call leaves isSynced false, so syncReadingProgress will retry this
                // record.
                readingRecordDao.markSynced(entity.id)
            }
            
            // Success reflects the local write alone; a failed server call is not reported.
            Result.Success(Unit)
        } catch (e: Exception) {
            // An exception from the DAO insert or from markSynced ends up here.
            Result.Error(e, e.message)
        }
    }

    override suspend fun syncReadingProgress(): Result<Unit> {
        return try {
            // Records are sent one at a time. A failed call leaves that record unsynced and the
            // loop continues, but a thrown exception stops the loop, while the records already
            // marked stay marked.
            val unsyncedRecords = readingRecordDao.getUnsynced()
            for (record in unsyncedRecords) {
                // The routing matches saveReadingProgress: type 1 goes to the comic endpoint,
                // every other type to the book endpoint, and non-numeric ids become 0.
                val result = if (record.contentType == 1) {
                    safeRawApiCall {
                        readingApi.saveComicReadingProgress(
                            comicId = record.contentId.toIntOrNull() ?: 0,
                            chapterId = record.chapterId.toIntOrNull() ?: 0,
                            page = record.page
                        )
                    }
                } else {
                    safeRawApiCall {
                        readingApi.saveBookReadingProgress(
                            bookId = record.contentId.toIntOrNull() ?: 0,
                            chapterId = record.chapterId.toIntOrNull() ?: 0,
                            page = record.page
                        )
                    }
                }
                if (result is Result.Success) {
                    readingRecordDao.markSynced(record.id)
                }
            }
            // Success is returned even when some records stayed unsynced.
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(e, e.message)
        }
    }
}
