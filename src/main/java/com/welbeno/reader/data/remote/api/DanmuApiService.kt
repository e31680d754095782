/*
 * Declares Retrofit calls to load and send danmu for one chapter, keyed by comic id (mid) and
 * chapter id (zid) as in Comic/read.
 */
package com.welbeno.reader.data.remote.api

import com.welbeno.reader.data.remote.model.DanmuListResponse
import com.welbeno.reader.data.remote.model.SimpleResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DanmuApiService {
    @GET("index.php/appv1/Danmu/index")
    suspend fun getDanmuList(
        @Query("mid") comicId: String,
        @Query("zid") chapterId: String
    ): DanmuListResponse

    /**
     * color defaults to #ffffff and is always posted unless replaced.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Danmu/send")
    suspend fun sendDanmu(
        @Field("mid") comicId: String,
        @Field("zid") chapterId: String,
        @Field("text") content: String,
        @Field("color") color: String = "#ffffff"
    ): SimpleResponse
}
