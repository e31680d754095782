/*
 * Declares Retrofit endpoints for ad configuration, click and impression reporting, and ad-based
 * chapter unlocking, each a suspend call returning the ApiResponse envelope.
 */
package com.welbeno.reader.data.remote.api

import com.welbeno.reader.data.remote.model.AdConfigResponse
import com.welbeno.reader.data.remote.model.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface AdApiService {

    @GET("index.php/appv1/Ad/config")
    suspend fun getAdConfig(): ApiResponse<AdConfigResponse>

    @FormUrlEncoded
    @POST("index.php/appv1/Ad/click")
    suspend fun reportAdClick(@Field("ad_id") adId: String): ApiResponse<Unit>

    @FormUrlEncoded
    @POST("index.php/appv1/Ad/impression")
    suspend fun reportAdImpression(@Field("ad_id") adId: String): ApiResponse<Unit>

    /**
     * Sends the comic and chapter ids as form fields mid and zid, and returns whether the chapter
     * unlocked.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Ad/unlock")
    suspend fun unlockWithAd(
        @Field("mid") comicId: Int,
        @Field("zid") chapterId: Int,
    ): ApiResponse<AdUnlockResult>
}
