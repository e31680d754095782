package com.welbeno.reader.data.remote.api

import com.welbeno.reader.data.remote.model.AudioFavoriteListResponse
import com.welbeno.reader.data.remote.model.FavoriteListResponse
import com.welbeno.reader.data.remote.model.SimpleResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 收藏接口服务
 */
interface FavoriteApiService {

    /**
     * 获取漫画收藏列表
     * @param page 页码
     * @param size 每页数量
     */
    @GET("index.php/appv1/Cases/index")
    suspend fun getComicFavorites(
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 100
    ): FavoriteListResponse

    /**
     * 获取小说收藏列表
     * @param page 页码
     * @param size 每页数量
     */
    @GET("index.php/appv1/Cases/book")
    suspend fun getBookFavorites(
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 100
    ): FavoriteListResponse

    /**
     * 获取音频收藏列表
     */
    @GET("index.php/appv1/Audio/fav")
    suspend fun getAudioFavorites(
        @Query("op") op: String = "list",
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 100
    ): AudioFavoriteListResponse

    /**
     * 添加漫画收藏
     * @param id 漫画ID
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Cases/add/comic")
    suspend fun addComicFavorite(
        @Field("id") id: String
    ): SimpleResponse

    /**
     * 取消漫画收藏
     * @param ids 漫画ID
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Cases/del/comic")
    suspend fun deleteComicFavorite(
        @Field("ids") ids: String
    ): SimpleResponse

    /**
     * 添加小说收藏
     * @param id 小说ID
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Cases/add/book")
    suspend fun addBookFavorite(
        @Field("id") id: String
    ): SimpleResponse

    /**
     * 取消小说收藏
     * @param ids 小说ID
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Cases/del/book")
    suspend fun deleteBookFavorite(
        @Field("ids") ids: String
    ): SimpleResponse
}
