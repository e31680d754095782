/*
 * Declares the Retrofit endpoints for comics under index.php/appv1/Comic: list, search and filter
 * queries, detail, chapter and page reads, tag edits, publishing, image upload and chapter
 * editing. Retrofit builds the implementation, so each suspend method makes one HTTP request and
 * returns the decoded body, throwing on a non-2xx status. A nullable query parameter set to null
 * is left out of the URL, so callers pass only the filters they want. Publishing is split:
 * uploadImage returns a url, while publishComic and publishComicChapter take cover and images as
 * plain strings from the caller.
 */
package com.welbeno.reader.data.remote.api

import com.welbeno.reader.data.remote.model.ApiResponse
import com.welbeno.reader.data.remote.model.ChapterListResponse
import com.welbeno.reader.data.remote.model.ComicDetailResponse
import com.welbeno.reader.data.remote.model.ComicFilterListResponse
import com.welbeno.reader.data.remote.model.ComicHomeResponse
import com.welbeno.reader.data.remote.model.ComicListResponse
import com.welbeno.reader.data.remote.model.ComicReadData
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ComicApiService {
    /**
     * All three list methods call Comic/data; this one exposes every filter, with size defaulting
     * to 15 and page always required.
     */
    @GET("index.php/appv1/Comic/data")
    suspend fun getComics(
        @Query("page") page: Int,
        @Query("cid") cid: Int? = null,
        @Query("state") state: Int? = null,
        @Query("sort") sort: String? = null,
        @Query("key") keyword: String? = null,
        @Query("tid") tid: Int? = null,
        @Query("tids") tids: String? = null,
        @Query("pay") pay: Int? = null,
        @Query("size") size: Int = 15,
        @Query("uid") uid: Int? = null
    ): ComicListResponse

    @GET("index.php/appv1/Comic/info")
    suspend fun getComicDetail(
        @Query("id") comicId: String
    ): ComicDetailResponse

    /**
     * The defaults ask for all chapters (all=1) in ascending order, and both values are sent even
     * when not overridden.
     */
    @GET("index.php/appv1/Comic/chapter")
    suspend fun getChapters(
        @Query("id") comicId: String,
        @Query("all") all: Int = 1,
        @Query("order") order: String = "asc"
    ): ChapterListResponse

    /**
     * Identifies the chapter by both comic id (mid) and chapter id (zid), while
     * getChapterImagesForEdit sends only chapter_id.
     */
    @GET("index.php/appv1/Comic/read")
    suspend fun getChapterImages(
        @Query("mid") comicId: String,
        @Query("zid") chapterId: String
    ): ApiResponse<ComicReadData>

    @GET("index.php/appv1/Comic/type")
    suspend fun getCategories(): CategoryListResponse

    @GET("index.php/appv1/Comic/filter")
    suspend fun getFilter(): ComicFilterListResponse

    @GET("index.php/appv1/Comic/data")
    suspend fun searchComics(
        @Query("key") keyword: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 15
    ): ComicListResponse

    /**
     * type goes out as one raw string, so the caller builds the JSON array text and Retrofit only
     * URL-encodes it.
     */
    @GET("index.php/appv1/Comic/data")
    suspend fun getComicsWithTypeJson(
        @Query("page") page: Int,
        @Query("type") type: String,  // JSON_ARRAY: ["双女主","女婢对英主"]
        @Query("sort") sort: String? = null,
        @Query("size") size: Int = 15
    ): ComicListResponse

    @GET("index.php/appv1/Comic/index")
    suspend fun getComicHome(): ApiResponse<ComicHomeResponse>

    // ======== 标签管理 API ========
    @GET("index.php/appv1/Comic/get_tags")
    suspend fun getComicTags(@Query("id") comicId: String): TagListResponse

    /**
     * Both fields are non-null, so an empty tag set is still posted as an empty tags value.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Comic/update_tags")
    suspend fun updateTags(
        @Field("id") comicId: String,
        @Field("tags") tags: String  // 逗号分隔: "2,9,37"
    ): ApiResponse<Unit>

    // ======== 发布漫画 API ========
    @FormUrlEncoded
    @POST("index.php/appv1/Comic/publish")
    suspend fun publishComic(
        @Field("title") title: String,
        @Field("author") author: String,
        @Field("desc") description: String,
        @Field("cid") cid: Int = 0,
        @Field("serialize") serialize: String = "连载",
        @Field("cover") cover: String = "",
        @Field("tags") tags: String = ""
    ): ApiResponse<PublishResultData>

    /**
     * The part has no name in the annotation, so the MultipartBody.Part must carry its own
     * form-data name and file name.
     */
    @Multipart
    @POST("index.php/appv1/Comic/upload_image")
    suspend fun uploadImage(
        @Part file: MultipartBody.Part
    ): ApiResponse<ComicUploadData>

    /**
     * images is a single string field; how several page URLs are joined is left to the caller.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Comic/publish_chapter")
    suspend fun publishComicChapter(
        @Field("comic_id") comicId: String,
        @Field("name") name: String,
        @Field("images") images: String
    ): ApiResponse<PublishResultData>

    // ======== 元数据管理 API ========
    @FormUrlEncoded
    @POST("index.php/appv1/Comic/update_info")
    suspend fun updateComicInfo(
        @Field("id") id: String,
        @Field("title") title: String,
        @Field("author") author: String,
        @Field("desc") description: String,
        @Field("serialize") serialize: String
    ): ApiResponse<Unit>

    // ======== 章节管理 API ========
    @GET("index.php/appv1/Comic/get_chapter_images")
    suspend fun getChapterImagesForEdit(
        @Query("chapter_id") chapterId: String
    ): ChapterImagesResponse

    /**
     * Sends name and images together, whereas updateChapterName posts to update_chapter with the
     * name alone.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Comic/update_chapter_content")
    suspend fun updateChapterContent(
        @Field("chapter_id") chapterId: String,
        @Field("name") name: String,
        @Field("images") images: String
    ): ApiResponse<Unit>

    @FormUrlEncoded
    @POST("index.php/appv1/Comic/update_chapter")
    suspend fun updateChapterName(
        @Field("chapter_id") chapterId: String,
        @Field("name") name: String
    ): ApiResponse<Unit>

    /**
     * Only chapter_id is sent; no comic id goes with the deletion.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Comic/delete_chapter")
    suspend fun deleteChapter(
        @Field("chapter_id") chapterId: String
    ): ApiResponse<Unit>
}
