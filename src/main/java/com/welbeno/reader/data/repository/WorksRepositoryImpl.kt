/*
 * Routes work-management requests for comics and novels to two API services and returns every
 * outcome as a Result. Comic operations go only to comicApiService and novel operations only to
 * bookApiService. The repository keeps no state besides these two services, so its methods can be
 * called in any order. Calls that return a whole response type go through safeRawApiCall; edits,
 * deletes and book chapter content go through safeApiCall. Arguments reach the services unchanged.
 */
package com.welbeno.reader.data.repository

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.safeApiCall
import com.welbeno.reader.core.network.safeRawApiCall
import com.welbeno.reader.data.remote.api.BookApiService
import com.welbeno.reader.data.remote.api.BookChapterContentData
import com.welbeno.reader.data.remote.api.ChapterImagesResponse
import com.welbeno.reader.data.remote.api.ComicApiService
import com.welbeno.reader.data.remote.api.TagListResponse
import com.welbeno.reader.data.remote.model.BookListResponse
import com.welbeno.reader.data.remote.model.ChapterListResponse
import com.welbeno.reader.data.remote.model.ComicFilterListResponse
import com.welbeno.reader.data.remote.model.ComicListResponse
import com.welbeno.reader.domain.repository.WorksRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so the injector shares one instance, and with it both services, among all
 * users of WorksRepository.
 */
@Singleton
class WorksRepositoryImpl @Inject constructor(
    private val comicApiService: ComicApiService,
    private val bookApiService: BookApiService,
) : WorksRepository {

    /**
     * Pages through the comics of user uid; page and size are forwarded as given, with no range
     * check here.
     */
    override suspend fun getUserComics(uid: Int, page: Int, size: Int): Result<ComicListResponse> =
        safeRawApiCall {
            comicApiService.getComics(
                page = page,
                size = size,
                uid = uid,
            )
        }

    /**
     * Same paging as getUserComics, but against the book service, returning the novel list
     * instead.
     */
    override suspend fun getUserNovels(uid: Int, page: Int, size: Int): Result<BookListResponse> =
        safeRawApiCall {
            bookApiService.getBooks(
                page = page,
                size = size,
                uid = uid,
            )
        }

    /**
     * Returns the whole chapter list response for one comic, not an unwrapped list.
     */
    override suspend fun getComicChapters(comicId: String): Result<ChapterListResponse> =
        safeRawApiCall { comicApiService.getChapters(comicId) }

    /**
     * Reads images from the edit-specific endpoint, keyed by the chapter id alone.
     */
    override suspend fun getComicChapterImages(chapterId: String): Result<ChapterImagesResponse> =
        safeRawApiCall { comicApiService.getChapterImagesForEdit(chapterId) }

    /**
     * All five fields are forwarded together in this order, serialize included as a string; the
     * Result carries only success or failure.
     */
    override suspend fun updateComicInfo(
        id: String,
        title: String,
        author: String,
        desc: String,
        serialize: String,
    ): Result<Unit> =
        safeApiCall { comicApiService.updateComicInfo(id, title, author, desc, serialize) }

    /**
     * Several tag ids travel as one string that the caller builds before calling.
     */
    override suspend fun updateComicTags(comicId: String, tagIds: String): Result<Unit> =
        safeApiCall { comicApiService.updateTags(comicId, tagIds) }

    override suspend fun deleteComicChapter(chapterId: String): Result<Unit> =
        safeApiCall { comicApiService.deleteChapter(chapterId) }

    override suspend fun updateComicChapterName(chapterId: String, name: String): Result<Unit> =
        safeApiCall { comicApiService.updateChapterName(chapterId, name) }

    /**
     * The chapter's images are likewise passed as a single string alongside the new name.
     */
    override suspend fun updateComicChapterContent(
        chapterId: String,
        name: String,
        images: String,
    ): Result<Unit> =
        safeApiCall { comicApiService.updateChapterContent(chapterId, name, images) }

    override suspend fun getBookChapters(bookId: String): Result<ChapterListResponse> =
        safeRawApiCall { bookApiService.getBookChapters(bookId) }

    /**
     * Unlike the comic images call, this uses safeApiCall and yields the chapter data type rather
     * than a full response.
     */
    override suspend fun getBookChapterContent(bookId: String, chapterId: String): Result<BookChapterContentData> =
        safeApiCall { bookApiService.getChapterContentForEdit(bookId, chapterId) }

    override suspend fun updateBookInfo(
        id: String,
        title: String,
        author: String,
        desc: String,
        serialize: String,
    ): Result<Unit> =
        safeApiCall { bookApiService.updateBookInfo(id, title, author, desc, serialize) }

    /**
     * Book chapters are addressed by both bookId and chapterId, while comic chapter calls need
     * only the chapterId.
     */
    override suspend fun deleteBookChapter(bookId: String, chapterId: String): Result<Unit> =
        safeApiCall { bookApiService.deleteChapter(bookId, chapterId) }

    override suspend fun updateBookChapterName(bookId: String, chapterId: String, name: String): Result<Unit> =
        safeApiCall { bookApiService.updateChapterName(bookId, chapterId, name) }

    override suspend fun updateBookChapterContent(
        bookId: String,
        chapterId: String,
        name: String,
        content: String,
    ): Result<Unit> =
        safeApiCall { bookApiService.updateChapterContent(bookId, chapterId, name, content) }

    /**
     * Returns the tag list response for a single comic.
     */
    override suspend fun getComicTags(comicId: String): Result<TagListResponse> =
        safeRawApiCall { comicApiService.getComicTags(comicId) }

    /**
     * Takes no arguments and fetches the comic filter options.
     */
    override suspend fun getFilterOptions(): Result<ComicFilterListResponse> =
        safeRawApiCall { comicApiService.getFilter() }
}
