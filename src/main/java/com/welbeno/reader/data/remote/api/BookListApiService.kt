/*
 * Declares the book-list endpoints as Retrofit suspend calls, each wrapping its result in
 * ApiResponse. Reads use GET with query parameters, while writes send form-encoded POST fields and
 * return either the created list or Unit.
 */
package com.welbeno.reader.data.remote.api

import com.welbeno.reader.data.remote.model.ApiResponse
import com.welbeno.reader.data.remote.model.BookListDetailResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BookListApiService {

    @GET("index.php/appv1/BookList/index")
    suspend fun getBookLists(
        @Query("page") page: Int,
        @Query("sort") sort: String?
    ): ApiResponse<List<BookListDetailResponse>>

    @GET("index.php/appv1/BookList/detail")
    suspend fun getBookListDetail(
        @Query("id") bookListId: String
    ): ApiResponse<BookListDetailResponse>

    /**
     * FormUrlEncoded is required for the Field parameters below it to be encoded into the request
     * body.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/BookList/create")
    suspend fun createBookList(
        @Field("name") name: String,
        @Field("description") description: String,
        @Field("is_public") isPublic: Boolean
    ): ApiResponse<BookListDetailResponse>

    @FormUrlEncoded
    @POST("index.php/appv1/BookList/add_item")
    suspend fun addItemToBookList(
        @Field("booklist_id") bookListId: String,
        @Field("content_id") contentId: String,
        @Field("content_type") contentType: Int
    ): ApiResponse<Unit>

    @FormUrlEncoded
    @POST("index.php/appv1/BookList/remove_item")
    suspend fun removeItemFromBookList(
        @Field("booklist_id") bookListId: String,
        @Field("item_id") itemId: String
    ): ApiResponse<Unit>

    @FormUrlEncoded
    @POST("index.php/appv1/BookList/follow")
    suspend fun followBookList(
        @Field("booklist_id") bookListId: String
    ): ApiResponse<Unit>

    @FormUrlEncoded
    @POST("index.php/appv1/BookList/delete")
    suspend fun deleteBookList(
        @Field("booklist_id") bookListId: String
    ): ApiResponse<Unit>
}
