package com.welbeno.reader.domain.repository

import android.net.Uri
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.User

/**
 * 用户仓库接口
 */
interface UserRepository {
    /**
     * 登录
     */
    suspend fun login(phone: String, password: String): Result<User>
    
    /**
     * 注册
     */
    suspend fun register(phone: String, password: String, code: Int, nickname: String): Result<User>
    
    /**
     * 发送验证码到手机
     */
    suspend fun sendVerificationCode(phone: String): Result<Unit>
    
    /**
     * 忘记密码 - 发送验证码
     */
    suspend fun sendPasswordResetCode(phone: String): Result<Unit>
    
    /**
     * 忘记密码 - 重置密码
     */
    suspend fun resetPassword(phone: String, password: String, code: Int): Result<User>
    
    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(): Result<User>
    
    /**
     * 注销
     */
    suspend fun logout()
    
    /**
     * 更新资料
     */
    suspend fun updateProfile(nickname: String?, gender: Int?, birthday: String?, signature: String?): Result<User>
    
    /**
     * 上传头像
     */
    suspend fun uploadAvatar(uri: Uri): Result<String>
}
