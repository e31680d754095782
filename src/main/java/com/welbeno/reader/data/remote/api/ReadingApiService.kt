/*
 * Declares Retrofit suspend calls for reading history, split into mirrored comic and book
 * endpoints that differ only in the last path segment. Paged GETs return a ReadingHistoryResponse,
 * form-encoded POSTs record progress, and parameterless POSTs clear a history, returning
 * SimpleResponse.
 */
package com.welbeno.reader.data.remote.api

import com.welbeno.reader.data.remote.model.ReadingHistoryResponse
import com.welbeno.reader.data.remote.model.SimpleResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ReadingApiService {
    /**
     * The page goes out as given, while size falls back to 15 when the caller omits it.
     */
    @GET("index.php/appv1/Read/index")
    suspend fun getComicReadingHistory(
        @Query("page") page: Int,
        @Query("size") size: Int = 15,
    ): ReadingHistoryResponse

    @GET("index.php/appv1/Read/book")
    suspend fun getBookReadingHistory(
        @Query("page") page: Int,
        @Query("size") size: Int = 15,
    ): ReadingHistoryResponse

    @FormUrlEncoded
    @POST("index.php/appv1/Read/add/comic")
    suspend fun saveComicReadingProgress(
        @Field("id") comicId: Int,
        @Field("zid") chapterId: Int,
        @Field("pid") page: Int,
    ): SimpleResponse

    @FormUrlEncoded
    @POST("index.php/appv1/Read/add/book")
    suspend fun saveBookReadingProgress(
        @Field("id") bookId: Int,
        @Field("zid") chapterId: Int,
        @Field("pid") page: Int,
    ): SimpleResponse

    /**
     * Sends no parameters or body.
     */
    @POST("index.php/appv1/Read/del/comic")
    suspend fun clearComicHistory(): SimpleResponse

    @POST("index.php/appv1/Read/del/book")
    suspend fun clearBookHistory(): SimpleResponse
}
