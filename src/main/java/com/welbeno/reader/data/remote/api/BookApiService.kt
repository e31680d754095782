/*
 * Declares the Retrofit endpoints for novels: the home page, categories, filtered listing and
 * keyword search, detail, chapter list and chapter text, bookmarks, and an author flow to publish,
 * update and delete books and chapters. Book and chapter ids travel as strings, while category ids
 * are ints. Some methods return ApiResponse wrappers and others return dedicated response classes.
 * Null optional parameters are left out of the request.
 */
package com.welbeno.reader.data.remote.api

import com.welbeno.reader.data.remote.model.ApiResponse
import com.welbeno.reader.data.remote.model.BookDetailResponse
import com.welbeno.reader.data.remote.model.BookHomeResponse
import com.welbeno.reader.data.remote.model.BookListResponse
import com.welbeno.reader.data.remote.model.BookReadData
import com.welbeno.reader.data.remote.model.BookmarkCheckResponse
import com.welbeno.reader.data.remote.model.BookmarkListResponse
import com.welbeno.reader.data.remote.model.ChapterListResponse
import com.welbeno.reader.data.remote.model.SimpleResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Callers unwrap results per method, because the return types mix ApiResponse<T> and standalone
 * response classes.
 */
interface BookApiService {

    /**
     * The home payload is wrapped in ApiResponse, unlike getCategories, which returns its list
     * response directly.
     */
    @GET("index.php/appv1/Book/index")
    suspend fun getBookHome(): ApiResponse<BookHomeResponse>

    /** 分类列表 */
    @GET("index.php/appv1/Book/type")
    suspend fun getCategories(): BookCategoryListResponse

    /**
     * All filters are nullable and omitted when null; getBooks(2) requests page=2&size=15 only.
     */
    @GET("index.php/appv1/Book/data")
    suspend fun getBooks(
        @Query("page") page: Int,
        @Query("cid") cid: Int? = null,
        @Query("state") state: Int? = null,
        @Query("sort") sort: String? = null,
        @Query("key") keyword: String? = null,
        @Query("size") size: Int = 15,
        @Query("uid") uid: Int? = null
    ): BookListResponse

    /**
     * Hits the same Book/data path as getBooks, but with a required key and no other filters,
     * which is equivalent to getBooks(page, keyword = k).
     */
    @GET("index.php/appv1/Book/data")
    suspend fun searchBooks(
        @Query("key") keyword: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 15
    ): BookListResponse

    /**
     * The book id is sent as a string query value.
     */
    @GET("index.php/appv1/Book/info")
    suspend fun getBookDetail(
        @Query("id") bookId: String
    ): BookDetailResponse

    /**
     * Defaults make getBookChapters("12") request id=12&all=1&order=asc.
     */
    @GET("index.php/appv1/Book/chapter")
    suspend fun getBookChapters(
        @Query("id") bookId: String,
        @Query("all") all: Int = 1,
        @Query("order") order: String = "asc"
    ): ChapterListResponse

    /**
     * The reading endpoint names its ids bid and zid, while the edit endpoints use book_id and
     * chapter_id.
     */
    @GET("index.php/appv1/Book/read")
    suspend fun getChapterContent(
        @Query("bid") bookId: String,
        @Query("zid") chapterId: String
    ): ApiResponse<BookReadData>

    /**
     * Defaults to 30 per page, not the 15 used by the list endpoints.
     */
    @GET("index.php/appv1/Book/bookmark_list")
    suspend fun getBookmarks(
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 30
    ): BookmarkListResponse

    /**
     * chapterId is sent under the name cid, which in getBooks carries a category id instead.
     */
    @GET("index.php/appv1/Book/bookmark_check")
    suspend fun checkBookmark(
        @Query("bid") bookId: String,
        @Query("cid") chapterId: String
    ): BookmarkCheckResponse

    /**
     * note has a non-null default, so the field is always posted.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Book/bookmark_add")
    suspend fun addBookmark(
        @Field("bid") bookId: String,
        @Field("cid") chapterId: String,
        @Field("note") note: String = ""
    ): SimpleResponse

    /**
     * All three fields are optional and omitted when null, so a call may send id alone or bid and
     * cid together.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Book/bookmark_del")
    suspend fun deleteBookmark(
        @Field("id") id: String? = null,
        @Field("bid") bookId: String? = null,
        @Field("cid") chapterId: String? = null
    ): SimpleResponse

    /**
     * cid defaults to 0 and serialize to "连载" when the caller omits them.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Book/publish")
    suspend fun publishNovel(
        @Field("title") title: String,
        @Field("author") author: String,
        @Field("desc") description: String,
        @Field("cid") cid: Int = 0,
        @Field("serialize") serialize: String = "连载"
    ): ApiResponse<PublishNovelResultData>

    /**
     * isFree is a required Int; the result type is the same as publishNovel's.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Book/publish_chapter")
    suspend fun publishNovelChapter(
        @Field("book_id") bookId: String,
        @Field("name") name: String,
        @Field("content") content: String,
        @Field("is_free") isFree: Int
    ): ApiResponse<PublishNovelResultData>

    /**
     * Every field is non-null, so the whole set is resent on each update, unlike editAudio.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Book/update_info")
    suspend fun updateBookInfo(
        @Field("id") id: String,
        @Field("title") title: String,
        @Field("author") author: String,
        @Field("desc") description: String,
        @Field("serialize") serialize: String
    ): ApiResponse<Unit>

    /**
     * Posts only the new name alongside the two ids.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Book/update_chapter")
    suspend fun updateChapterName(
        @Field("book_id") bookId: String,
        @Field("chapter_id") chapterId: String,
        @Field("name") name: String
    ): ApiResponse<Unit>

    /**
     * A GET keyed by book_id and chapter_id that returns the content wrapped in ApiResponse.
     */
    @GET("index.php/appv1/Book/get_chapter_content")
    suspend fun getChapterContentForEdit(
        @Query("book_id") bookId: String,
        @Query("chapter_id") chapterId: String
    ): ApiResponse<BookChapterContentData>

    /**
     * Always sends name together with content; updateChapterName covers a rename on its own.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Book/update_chapter_content")
    suspend fun updateChapterContent(
        @Field("book_id") bookId: String,
        @Field("chapter_id") chapterId: String,
        @Field("name") name: String,
        @Field("content") content: String
    ): ApiResponse<Unit>

    /**
     * Takes both ids as required form fields.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Book/delete_chapter")
    suspend fun deleteChapter(
        @Field("book_id") bookId: String,
        @Field("chapter_id") chapterId: String
    ): ApiResponse<Unit>
}
