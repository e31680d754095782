/*
 * Declares Retrofit suspend calls for tasks: fetching the task list, claiming a reward for one
 * task, and fetching share information.
 */
package com.welbeno.reader.data.remote.api

import com.welbeno.reader.data.remote.model.ShareInfoResponse
import com.welbeno.reader.data.remote.model.SimpleResponse
import com.welbeno.reader.data.remote.model.TaskListResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface TaskApiService {
    @GET("index.php/appv1/Task/index")
    suspend fun getTasks(): TaskListResponse

    @FormUrlEncoded
    @POST("index.php/appv1/Task/add")
    suspend fun claimReward(@Field("tid") taskId: Int): SimpleResponse

    @GET("index.php/appv1/Task/share")
    suspend fun getShareInfo(): ShareInfoResponse
}
