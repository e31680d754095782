package com.welbeno.reader.domain.repository

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.data.remote.api.BookChapterContentData
import com.welbeno.reader.data.remote.api.ChapterImagesResponse
import com.welbeno.reader.data.remote.api.TagListResponse
import com.welbeno.reader.data.remote.model.BookListResponse
import com.welbeno.reader.data.remote.model.ChapterListResponse
import com.welbeno.reader.data.remote.model.ComicFilterListResponse
import com.welbeno.reader.data.remote.model.ComicListResponse

/**
 * 作品管理仓库接口
 */
interface WorksRepository {
    /** 获取用户的漫画列表 */
    suspend fun getUserComics(uid: Int, page: Int, size: Int = 15): Result<ComicListResponse>

    /** 获取用户的小说列表 */
    suspend fun getUserNovels(uid: Int, page: Int, size: Int = 15): Result<BookListResponse>

    /** 获取筛选选项 */
    suspend fun getFilterOptions(): Result<ComicFilterListResponse>

    /** 修改漫画信息 */
    suspend fun updateComicInfo(
        id: String, title: String, author: String,
        desc: String, serialize: String,
    ): Result<Unit>

    /** 获取漫画标签 */
    suspend fun getComicTags(comicId: String): Result<TagListResponse>

    /** 修改漫画标签 */
    suspend fun updateComicTags(comicId: String, tagIds: String): Result<Unit>

    /** 获取漫画章节列表 */
    suspend fun getComicChapters(comicId: String): Result<ChapterListResponse>

    /** 获取章节图片列表 */
    suspend fun getComicChapterImages(chapterId: String): Result<ChapterImagesResponse>

    /** 更新漫画章节内容 */
    suspend fun updateComicChapterContent(chapterId: String, name: String, images: String): Result<Unit>

    /** 更新漫画章节名 */
    suspend fun updateComicChapterName(chapterId: String, name: String): Result<Unit>

    /** 删除漫画章节 */
    suspend fun deleteComicChapter(chapterId: String): Result<Unit>

    /** 修改小说信息 */
    suspend fun updateBookInfo(
        id: String, title: String, author: String,
        desc: String, serialize: String,
    ): Result<Unit>

    /** 获取小说章节列表 */
    suspend fun getBookChapters(bookId: String): Result<ChapterListResponse>

    /** 获取小说章节正文 */
    suspend fun getBookChapterContent(bookId: String, chapterId: String): Result<BookChapterContentData> 

    /** 更新小说章节内容 */
    suspend fun updateBookChapterContent(bookId: String, chapterId: String, name: String, content: String): Result<Unit>

    /** 更新小说章节名 */
    suspend fun updateBookChapterName(bookId: String, chapterId: String, name: String): Result<Unit>

    /** 删除小说章节 */
    suspend fun deleteBookChapter(bookId: String, chapterId: String): Result<Unit>
}
