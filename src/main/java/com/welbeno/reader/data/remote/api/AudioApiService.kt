/*
 * Declares the Retrofit endpoints for audio dramas: home, filtered listing, detail, single and
 * next chapter, favorites and history, playback progress, speakers, comments and likes, and user
 * upload and editing. Each method is a suspend call whose relative path resolves against the
 * Retrofit base URL and whose body is decoded into the declared response type. A non-2xx status
 * surfaces as an HttpException, not a returned value. Nullable query and form parameters left null
 * are not sent, so defaults such as size 15 or userUpload's serialize value are the only values
 * that go out unasked.
 */
package com.welbeno.reader.data.remote.api

import com.welbeno.reader.data.remote.model.AudioBasicResponse
import com.welbeno.reader.data.remote.model.AudioChapterResponse
import com.welbeno.reader.data.remote.model.AudioCommentAddResponse
import com.welbeno.reader.data.remote.model.AudioCommentListResponse
import com.welbeno.reader.data.remote.model.AudioCommentZanResponse
import com.welbeno.reader.data.remote.model.AudioDetailResponse
import com.welbeno.reader.data.remote.model.AudioHomeResponse
import com.welbeno.reader.data.remote.model.AudioListResponse
import com.welbeno.reader.data.remote.model.AudioProgressResponse
import com.welbeno.reader.data.remote.model.AudioSpeakerDetailResponse
import com.welbeno.reader.data.remote.model.AudioSpeakerListResponse
import com.welbeno.reader.data.remote.model.MyUploadsResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 广播剧（Audio）API 服务接口
 */
interface AudioApiService {

    /** 首页 */
    @GET("index.php/appv1/Audio/index")
    suspend fun getHome(): AudioHomeResponse

    /** 广播剧列表 */
    @GET("index.php/appv1/Audio/data")
    suspend fun listAudios(
        @Query("page") page: Int,
        @Query("size") size: Int = 15,
        @Query("cid") cid: Int? = null,
        @Query("tid") tid: Int? = null,
        @Query("pay") pay: Int? = null,
        @Query("state") state: Int? = null,
        @Query("key") key: String? = null,
        @Query("uid") uid: Int? = null,
        @Query("tags") tags: String? = null
    ): AudioListResponse

    /** 详情 */
    @GET("index.php/appv1/Audio/detail/{id}")
    suspend fun getDetail(@Path("id") id: Int): AudioDetailResponse

    /** 单章节 */
    @GET("index.php/appv1/Audio/chapter/{id}")
    suspend fun getChapter(@Path("id") zid: Int): AudioChapterResponse

    /** 下一章（续播） */
    @GET("index.php/appv1/Audio/next_chapter")
    suspend fun nextChapter(
        @Query("bid") bid: Int,
        @Query("xid") currentXid: Int
    ): AudioChapterResponse

    /** 收藏 */
    @FormUrlEncoded
    @POST("index.php/appv1/Audio/fav")
    suspend fun fav(
        @Field("op") op: String,
        @Field("bid") bid: Int? = null,
        @Field("page") page: Int? = null,
        @Field("size") size: Int? = null
    ): AudioListResponse

    /**
     * Same shape as fav: op picks the server action, bid and zid name the entry, page and size the
     * listing; null fields are omitted, so a call sends only the fields it passes.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Audio/history")
    suspend fun history(
        @Field("op") op: String,
        @Field("bid") bid: Int? = null,
        @Field("zid") zid: Int? = null,
        @Field("page") page: Int? = null,
        @Field("size") size: Int? = null
    ): AudioListResponse

    /**
     * bid is optional; when null the query parameter is omitted and the request goes to
     * progress_get with no bid at all.
     */
    @GET("index.php/appv1/Audio/progress_get")
    suspend fun getProgress(
        @Query("bid") bid: Int? = null
    ): AudioProgressResponse

    /**
     * All four fields are required, and the Long values are posted unchanged under the plain names
     * position and duration; for example, positionMs 90000 is sent as position=90000.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Audio/progress_save")
    suspend fun saveProgress(
        @Field("bid") bid: Int,
        @Field("zid") zid: Int,
        @Field("position") positionMs: Long,
        @Field("duration") durationMs: Long
    ): AudioProgressResponse

    /** 播音员列表 */
    @GET("index.php/appv1/Audio/speaker_list")
    suspend fun listSpeakers(
        @Query("page") page: Int,
        @Query("size") size: Int = 15,
        @Query("key") key: String? = null
    ): AudioSpeakerListResponse

    /** 播音员详情 */
    @GET("index.php/appv1/Audio/speaker_detail/{sid}")
    suspend fun getSpeaker(
        @Path("sid") sid: Int,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 15
    ): AudioSpeakerDetailResponse

    /**
     * cid and fid default to null and are then omitted, so commentAdd(3, "hi") posts only bid=3
     * and text=hi.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Audio/comment_add")
    suspend fun commentAdd(
        @Field("bid") bid: Int,
        @Field("text") text: String,
        @Field("cid") cid: Int? = null,
        @Field("fid") fid: Int? = null
    ): AudioCommentAddResponse

    /**
     * With the defaults, commentList(7) requests bid=7&page=1&size=15.
     */
    @GET("index.php/appv1/Audio/comment_list")
    suspend fun commentList(
        @Query("bid") bid: Int,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 15
    ): AudioCommentListResponse

    /**
     * Returns the same list type as commentList but is keyed by a comment id rather than a bid.
     */
    @GET("index.php/appv1/Audio/comment_reply")
    suspend fun commentReply(
        @Query("id") id: Int,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 15
    ): AudioCommentListResponse

    /**
     * Both fields are required and have no defaults.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Audio/comment_zan")
    suspend fun commentZan(
        @Field("id") id: Int,
        @Field("fid") fid: Int
    ): AudioCommentZanResponse

    // ──────── 用户上传 / 编辑 ────────

    @FormUrlEncoded
    @POST("index.php/appv1/Audio/user_upload")
    suspend fun userUpload(
        @Field("name") name: String,
        @Field("cid") cid: Int,
        @Field("author") author: String? = null,
        @Field("speaker") speaker: String? = null,
        @Field("text") text: String? = null,
        @Field("serialize") serialize: String? = "连载",
        @Field("pic") pic: String? = null,
        @Field("chapter_name") chapterName: String? = null,
        @Field("chapter_url") chapterUrl: String? = null,
        @Field("chapter_sort") chapterSort: Int? = null,
        @Field("chapter_duration") chapterDuration: Int? = null
    ): AudioBasicResponse

    /**
     * id is placed into the URL path, and every form field is nullable and omitted when null, so
     * editAudio(5, name = "X") posts only name to edit/5.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Audio/edit/{id}")
    suspend fun editAudio(
        @Path("id") id: Int,
        @Field("name") name: String? = null,
        @Field("author") author: String? = null,
        @Field("speaker") speaker: String? = null,
        @Field("text") text: String? = null,
        @Field("serialize") serialize: String? = null,
        @Field("pic") pic: String? = null
    ): AudioBasicResponse

    /**
     * The cid argument fills the path segment; name, url, duration, vip and cion are each sent
     * only when non-null.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Audio/chapter_edit/{cid}")
    suspend fun editChapter(
        @Path("cid") cid: Int,
        @Field("name") name: String? = null,
        @Field("url") url: String? = null,
        @Field("duration") duration: Int? = null,
        @Field("vip") vip: Int? = null,
        @Field("cion") cion: Int? = null
    ): AudioBasicResponse

    /**
     * kind and page have no defaults, while size falls back to 15.
     */
    @GET("index.php/appv1/Audio/my_uploads")
    suspend fun myUploads(
        @Query("kind") kind: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 15
    ): MyUploadsResponse
}
