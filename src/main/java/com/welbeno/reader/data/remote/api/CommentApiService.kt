/*
 * Declares Retrofit calls for comments on comics and books; both kinds share Comment/index and
 * Comment/add and differ only in sending mid or bid. Comic lists default to 20 per page and book
 * lists to 30.
 */
package com.welbeno.reader.data.remote.api

import com.welbeno.reader.data.remote.model.ComicCommentListResponse
import com.welbeno.reader.data.remote.model.SimpleResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommentApiService {
    @GET("index.php/appv1/Comment/index")
    suspend fun getComicComments(
        @Query("mid") comicId: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 20
    ): ComicCommentListResponse

    @GET("index.php/appv1/Comment/index")
    suspend fun getBookComments(
        @Query("bid") bookId: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 30
    ): ComicCommentListResponse

    /**
     * Form-encoded POST; content goes out under the field name text.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Comment/add")
    suspend fun addComment(
        @Field("mid") comicId: String,
        @Field("text") content: String
    ): SimpleResponse

    @FormUrlEncoded
    @POST("index.php/appv1/Comment/add")
    suspend fun addBookComment(
        @Field("bid") bookId: String,
        @Field("text") content: String
    ): SimpleResponse

    /**
     * fid defaults to 0 and is always sent, since Retrofit omits only null fields.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Comment/zan")
    suspend fun likeComment(
        @Field("id") commentId: String,
        @Field("fid") fid: Int = 0
    ): SimpleResponse
}
