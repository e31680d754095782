package com.welbeno.reader.data.remote.api

import com.welbeno.reader.data.remote.model.LoginResponse
import com.welbeno.reader.data.remote.model.SimpleResponse
import com.welbeno.reader.data.remote.model.UploadResponse
import com.welbeno.reader.data.remote.model.UserInfoResponse
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * 用户相关API接口
 */
interface UserApiService {

    // ==================== 用户认证 ====================

    /**
     * 发送注册验证码
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Login/telcode/reg")
    suspend fun sendVerificationCode(
        @Field("tel") tel: String
    ): SimpleResponse

    /**
     * 发送重置密码验证码
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Login/telcode/pass")
    suspend fun sendPasswordResetCode(
        @Field("tel") tel: String
    ): SimpleResponse

    /**
     * 注册账号
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Login/reg")
    suspend fun register(
        @Field("tel") tel: String,
        @Field("pass") pass: String,
        @Field("code") code: Int,
        @Field("nichen") nickname: String
    ): LoginResponse

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Login/index")
    suspend fun login(
        @Field("tel") tel: String,
        @Field("pass") pass: String
    ): LoginResponse

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Login/pass_edit")
    suspend fun resetPassword(
        @Field("tel") tel: String,
        @Field("pass") pass: String,
        @Field("code") code: Int
    ): LoginResponse

    // ==================== 用户资料 ====================

    /**
     * 获取用户基本信息
     */
    @GET("index.php/appv1/User/index")
    suspend fun getUserInfo(): UserInfoResponse

    /**
     * 编辑用户资料
     */
    @FormUrlEncoded
    @POST("index.php/appv1/User/edit")
    suspend fun updateProfile(
        @Field("type") type: String,
        @Field("nichen") nickname: String?,
        @Field("sex") sex: String?,
        @Field("birthday") birthday: String?,
        @Field("text") signature: String?
    ): SimpleResponse

    /**
     * 上传头像
     */
    @Multipart
    @POST("index.php/appv1/User/uppic")
    suspend fun uploadAvatar(
        @Part file: MultipartBody.Part
    ): UploadResponse
}
