package com.welbeno.reader.data.remote.api

import com.welbeno.reader.data.remote.model.ApiResponse
import com.welbeno.reader.data.remote.model.SimpleResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 初始化接口服务
 */
interface InitApiService {

    /**
     * 获取APP配置信息
     */
    @GET("index.php/appv1/Init/config")
    suspend fun getAppConfig(): AppConfigResponse

    /**
     * 获取客服联系方式
     */
    @GET("index.php/appv1/Init/kefu")
    suspend fun getContactInfo(): ApiResponse<ContactInfoResponse>

    /**
     * 获取公告内容
     */
    @GET("index.php/appv1/Init/announcement")
    suspend fun getAnnouncement(): ApiResponse<AnnouncementResponse>

    /**
     * 提交意见反馈
     */
    @FormUrlEncoded
    @POST("index.php/appv1/User/feedback")
    suspend fun submitFeedback(
        @Field("type") type: String,
        @Field("content") content: String
    ): SimpleResponse

    /**
     * 获取意见反馈列表
     */
    @GET("index.php/appv1/User/feedback_list")
    suspend fun getFeedbackList(): ApiResponse<List<FeedbackTicketResponse>>

    /**
     * 获取意见反馈详情
     */
    @GET("index.php/appv1/User/feedback_detail")
    suspend fun getFeedbackDetail(
        @Query("feedback_id") feedbackId: Int
    ): ApiResponse<FeedbackDetailResponse>

    /**
     * 追加反馈消息
     */
    @FormUrlEncoded
    @POST("index.php/appv1/User/feedback_send")
    suspend fun sendFeedbackMessage(
        @Field("feedback_id") feedbackId: Int,
        @Field("content") content: String
    ): SimpleResponse

    /**
     * APP版本更新检测
     */
    @GET("index.php/appv1/Init/update")
    suspend fun checkUpdate(
        @Query("facility") facility: String = "android",
        @Query("version") version: String
    ): UpdateCheckResponse
}
